package com.bramerel.edit.data

import android.app.Application
import com.bramerel.edit.data.model.PhotoCollageGridBackground
import com.bramerel.edit.data.model.PhotoFilter
import com.bramerel.edit.data.repository.PhotoBackgroundRepository
import com.bramerel.edit.data.repository.PhotoFilterRepository
import com.bramerel.edit.di.DatabaseModule
import com.bramerel.edit.di.NetworkModule
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataSyncTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own database, and tearDown closes it.
     */
    private val db = DatabaseModule().provideDatabase(app)
    private val api = NetworkModule().run { provideApiService(provideRetrofit(app, provideClient())) }
    private val missing = "http://127.0.0.1:8765/files/missing.png"

    @After
    fun tearDown() = db.close()

    /**
     * Fetches the URL again and compares it byte for byte with the stored file. The URL serves as
     * the failure message.
     */
    private fun assertDownloaded(url: String, path: String) = assertArrayEquals(url, URL(url).readBytes(), File(path).readBytes())

    @Test
    fun filterSyncStoresEveryFilterWithLocalImages() = runBlocking {
        val filters = api.getFilter().data
        PhotoFilterRepository(db.cachedFilterDao(), app).syncFilterData(filters)
        val rows = db.cachedFilterDao().getAll().sortedBy { it.id }
        // This list equality must hold, so the filters and the rows sorted by id line up position
        // by position for the zip below. defaultAlpha is converted with toInt to match the stored
        // column.
        assertEquals(filters.map { listOf(it.id, it.name, it.categoryName, it.mode, it.defaultAlpha.toInt()) },
            rows.map { listOf(it.id, it.name, it.categoryName, it.mode, it.defaultAlpha) })
        filters.zip(rows).forEach { (f, row) ->
            assertDownloaded(f.thumbUrl, row.thumbPath)
            assertDownloaded(f.sourceUrl, row.sourcePath)
        }
    }

    @Test
    fun backgroundSyncReportsProgressAndStoresTheCollection() = runBlocking {
        val all = api.getCollageGridBackground().data
        val collection = all.filter { it.type == all.first().type }
        val progress = mutableListOf<Int>()
        PhotoBackgroundRepository(db.backgroundDao(), app).syncCollectionData(collection) { progress.add(it) }
        // One progress value is expected per item, each item's share of the whole. With 4 items
        // the callback must give 25, 50, 75, 100 in that order.
        assertEquals((1..collection.size).map { it * 100 / collection.size }, progress)
        val rows = db.backgroundDao().getAll().sortedBy { it.id }
        assertEquals(collection.map { it.id to it.type }, rows.map { it.id to it.type })
        collection.zip(rows).forEach { (bg, row) ->
            assertDownloaded(bg.thumbUrl, row.thumbPath)
            assertDownloaded(bg.sourceUrl, row.sourcePath)
        }
    }

    @Test
    fun templateIdsSurviveANewStore() = runBlocking {
        // Each call makes a new store, so the ids have to be persisted to be seen. The duplicate
        // 9001 must appear only once and insertion order must hold. Ids below 9001 are filtered
        // out so that only the ids added here are compared.
        listOf(9001L, 9002L, 9001L).forEach { TemplateIdStore(app).addTemplateId(it) }
        val ids = TemplateIdStore(app).getTemplateIds()
        assertEquals(listOf(9001L, 9002L), ids.filter { it >= 9001L })
        assertTrue(TemplateIdStore(app).contains(9002L))
    }

    /** A link the server answers with 404: nothing is saved as its image. */
    @Test
    fun aMissingImageIsNotStored() = runBlocking {
        val ok = "http://127.0.0.1:8765/files/filter_1_thumb.png"
        // The filter sync with a 404 source image must fail as a whole. It leaves no row and no
        // cache file named from the link's hashCode.
        val filter = runCatching { PhotoFilterRepository(db.cachedFilterDao(), app).syncFilterData(listOf(PhotoFilter(7, "Bad", "Basic", ok, missing))) }
        assertTrue(filter.isFailure)
        assertEquals(emptyList<Any>(), db.cachedFilterDao().getAll())
        assertFalse(File(app.cacheDir, "${missing.hashCode()}.jpg").exists())

        // The background sync keeps going instead. The thumbnail is stored, and the failed source
        // leaves an empty sourcePath.
        PhotoBackgroundRepository(db.backgroundDao(), app).syncCollectionData(listOf(PhotoCollageGridBackground(7, "Bad", ok, missing, 1))) {}
        val row = db.backgroundDao().getAll().single()
        assertDownloaded(ok, row.thumbPath)
        assertEquals("", row.sourcePath)
    }

    /** A background whose image failed once (a server error) is fetched again by the next sync. */
    @Test
    fun aFailedBackgroundImageIsFetchedAgain() = runBlocking {
        val ok = "http://127.0.0.1:8765/files/bg_1.png"
        val bytes = URL(ok).readBytes()
        var failed = false
        // Port 0 lets the system pick a free port. The handler answers 500 to the first request
        // and the real bytes to every later one.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/bg.png") { exchange ->
                if (!failed) {
                    failed = true
                    exchange.sendResponseHeaders(500, -1)
                } else {
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.write(bytes)
                }
                exchange.close()
            }
            start()
        }
        val flaky = listOf(PhotoCollageGridBackground(8, "Flaky", ok, "http://127.0.0.1:${server.address.port}/bg.png", 1))
        val repository = PhotoBackgroundRepository(db.backgroundDao(), app)
        repository.syncCollectionData(flaky) {}
        assertEquals("", db.backgroundDao().getAll().single().sourcePath)
        // A second sync of the same item must retry the source whose path is still empty.
        repository.syncCollectionData(flaky) {}
        server.stop(0)
        assertDownloaded(ok, db.backgroundDao().getAll().single().sourcePath)
    }
}
