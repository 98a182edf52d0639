/*
 * Loads the device's images from MediaStore into a grid list and an album list, and tracks which
 * images the user has picked, up to maxSelectable. All state lives in LiveData: _allImages carries
 * the grid, whose show flags filter it by album and whose selectedCount fields mirror the entries
 * in _selectedImages. loadImageAndAlbum has to run before the other mutators, since they return
 * early or write null while _allImages has no value. Because loading uses postValue, that value
 * may still be null just after a background load returns.
 */
package com.bramerel.edit.ui.picker.viewmodel

import android.content.ContentUris
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bramerel.edit.model.PhotoAlbum
import com.bramerel.edit.model.PhotoMediaImage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PhotoImagePickerViewModel @Inject constructor(
    @ApplicationContext val context: Context
) : ViewModel() {

    private val _allImages = MutableLiveData<List<PhotoMediaImage>>()
    val allImages: LiveData<List<PhotoMediaImage>> = _allImages

    private val _selectedAlbum = MutableLiveData<String?>()
    val selectedAlbum: LiveData<String?> = _selectedAlbum

    private val _albums = MutableLiveData<List<PhotoAlbum>>()
    val albums: LiveData<List<PhotoAlbum>> = _albums

    private val _selectedImages = MutableLiveData<List<PhotoMediaImage>>(emptyList())
    val selectedImages: LiveData<List<PhotoMediaImage>> = _selectedImages

    /**
     * A plain field rather than LiveData, so changing it does not refresh selectionCountText until
     * _selectedImages next changes.
     */
    var maxSelectable: Int = 1
    val selectionCountText: LiveData<String> = _selectedImages.map {
        "Select ${it.size}/$maxSelectable"
    }

    private fun getLocalizedContext(context: Context, lang: String): Context {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    /**
     * The show flags are changed in place on the existing items, and the same list is then
     * reassigned so observers fire. With "Camera" chosen, the placeholder (album "") is hidden
     * too.
     */
    fun filterByAlbum(albumName: String?) {
        val all = _allImages.value ?: return
        all.forEach {
            it.show = albumName == null || albumName == RECENT || it.album == albumName
        }
        _allImages.value = all
    }

    fun onImageClicked(image: PhotoMediaImage) {
        val all = _allImages.value?.toMutableList() ?: return
        val selected = _selectedImages.value?.toMutableList() ?: mutableListOf()

        // The limit is checked before any lookup, so with maxSelectable 1 and one image picked,
        // every further click is ignored.
        if (selected.size >= maxSelectable) return

        val index = all.indexOfFirst { it.uri == image.uri }
        if (index != -1) {
            // A copy replaces the slot and goes into the selection. Clicking the same image twice
            // with room left gives selectedCount 2 and two entries.
            all[index] = all[index].copy(selectedCount = all[index].selectedCount + 1)
            selected.add(all[index])
            _allImages.value = all
            _selectedImages.value = selected
        }
    }

    fun removeSelectedImage(image: PhotoMediaImage) {
        val all = _allImages.value?.toMutableList() ?: return
        val selected = _selectedImages.value?.toMutableList() ?: return
        val index = all.indexOfFirst { it.uri == image.uri }
        // Matching is by uri, and the count never drops below zero. An image with count 0 leaves
        // both lists untouched.
        if (index != -1 && all[index].selectedCount > 0) {
            all[index] = all[index].copy(selectedCount = all[index].selectedCount - 1)
            selected.remove(image)
            _allImages.value = all
            _selectedImages.value = selected
        }
    }

    fun loadImageAndAlbum() {
        val imageList = mutableListOf<PhotoMediaImage>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED
        )

        val selection = null
        val selectionArgs: Array<String>? = null
        // DATE_MODIFIED is projected only for this ordering and is never read, so the newest image
        // comes first.
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"

        val externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        context.contentResolver.query(
            externalUri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            val idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val albumCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idCol)
                // A null bucket name becomes "Unknown", so groupBy always gets a key.
                val album = cursor.getString(albumCol) ?: "Unknown"
                val uri = ContentUris.withAppendedId(externalUri, id)
                imageList.add(PhotoMediaImage(uri = uri, album = album))
            }
        }

        // An empty gallery still gets the camera tile, so a first photo can be taken.
        if (imageList.isEmpty()) return _allImages.postValue(listOf(PhotoMediaImage(uri = Uri.EMPTY, album = "", show = true)))

        // groupBy keeps first-seen order. For [A Camera, B Screens, C Camera] the result is
        // Recent, Camera [A, C] with cover A, then Screens [B]. Each cover is the album's newest
        // image.
        val recentAlbum = PhotoAlbum("Recent", imageList.toList(), imageList.first().uri)
        val albums = mutableListOf(recentAlbum)
        albums += imageList.groupBy { it.album }
            .map { (name, list) -> PhotoAlbum(name, list, list.first().uri) }

        // postValue is used so this load may run off the main thread; the album list is built
        // from copies before the placeholder is added and never contains it.
        _albums.postValue(albums)
        // Placeholder entry kept at the head of the grid; real images start at index 1
        imageList.add(0, PhotoMediaImage(uri = Uri.EMPTY, album = "", show = true))
        _allImages.postValue(imageList)
    }

    /**
     * Only the name is recorded here; filterByAlbum must be called separately to change what is
     * shown.
     */
    fun onAlbumClicked(photoAlbum: PhotoAlbum) {
        _selectedAlbum.value = photoAlbum.name
    }

    fun clearSelection() {
        _selectedImages.value = emptyList()
        // Every count is reset, including the placeholder's.
        _allImages.value = _allImages.value?.map { it.copy(selectedCount = 0) }
    }

    fun addNewImage(photoMediaImage: PhotoMediaImage) {
        val all = _allImages.value?.toMutableList()
        if (all != null) {
            val curr = selectedAlbum.value
            // Uses the same visibility rule as filterByAlbum, based on the album last recorded by
            // onAlbumClicked.
            photoMediaImage.show =  curr == null || curr == RECENT || photoMediaImage.album == curr
            // Index 1 keeps the placeholder first and the new image at the top. After a load the
            // list always has at least the placeholder, so this index is valid. _albums is not
            // updated here.
            all.add(1, photoMediaImage)
        }
        _allImages.value = all
    }

    companion object {
        /**
         * Must match the "Recent" name given to the combined album in loadImageAndAlbum.
         */
        const val RECENT = "Recent"
    }
}
