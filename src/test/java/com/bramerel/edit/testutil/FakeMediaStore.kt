/*
 * Stands in for the MediaStore content provider. Rows are ContentValues in an insertion-ordered
 * map keyed by a growing id, and each row's bytes live in a cache file named after its id.
 * addImage inserts a row and writes a PNG into that file. Queries return rows newest first, and
 * openFile hands out the file for reading or writing.
 */
package com.bramerel.edit.testutil

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's MediaStore as the tests' host gives it: rows of images kept in memory, each with a file
 * behind it. Register it with [FakeMediaStore.install]; [addImage] puts a picture into an album.
 */
class FakeMediaStore : ContentProvider() {
    private val rows = linkedMapOf<Long, ContentValues>()
    private var nextId = 1L

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Selection, arguments and sort order are ignored. The _ID column always comes from the
        // map key, and other columns come from the stored values, or null when absent.
        val columns = projection ?: arrayOf(MediaStore.Images.Media._ID)
        val cursor = MatrixCursor(columns)
        // A Uri ending in a number selects that one row. Any other Uri returns all rows, last
        // inserted first.
        val id = uri.lastPathSegment?.toLongOrNull()
        rows.entries.reversed().filter { id == null || it.key == id }.forEach { (key, values) ->
            cursor.addRow(columns.map { if (it == MediaStore.Images.Media._ID) key else values.get(it) })
        }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = nextId++
        rows[id] = ContentValues(values ?: ContentValues()).apply {
            // Both dates are set to the id, so sorting by either date gives insertion order.
            put(MediaStore.Images.Media.DATE_MODIFIED, id)
            put(MediaStore.Images.Media.DATE_ADDED, id)
        }
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        // An unknown id updates nothing and returns 0; otherwise the given values are merged into
        // the stored row.
        val row = rows[ContentUris.parseId(uri)] ?: return 0
        values?.let { row.putAll(it) }
        return 1
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int =
        if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0

    override fun getType(uri: Uri) = "image/*"

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = file(ContentUris.parseId(uri))
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    /**
     * Creates an empty file on first use, so openFile succeeds even for an id whose image was
     * never written.
     */
    fun file(id: Long) = File(context!!.cacheDir, "media-$id").apply { if (!exists()) createNewFile() }

    /** Stored values of the image behind [uri], e.g. what a screen saved. */
    fun values(uri: Uri): ContentValues? = rows[ContentUris.parseId(uri)]

    fun addImage(bitmap: Bitmap, album: String): Uri {
        val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })
        file(ContentUris.parseId(uri)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }

    companion object {
        /**
         * Registers the provider under MediaStore.AUTHORITY so that resolver calls for media Uris
         * reach this instance.
         */
        fun install(): FakeMediaStore = Robolectric.buildContentProvider(FakeMediaStore::class.java).create(MediaStore.AUTHORITY).get()
    }
}
