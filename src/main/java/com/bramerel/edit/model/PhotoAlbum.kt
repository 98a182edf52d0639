package com.bramerel.edit.model

import android.net.Uri

/**
 * A gallery album (MediaStore bucket) with its images and the cover shown in the album grid.
 */
data class PhotoAlbum(
    val name: String,
    var images: List<PhotoMediaImage>,
    val thumbnailUri: Uri
)
