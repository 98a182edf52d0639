package com.bramerel.edit.model

import com.bramerel.edit.data.model.PhotoCollageGridBackground

/**
 * The backgrounds of one type. Fixed picker tabs use id -1 and only a name.
 */
data class PhotoBackgroundCollection(
    val id: Int,
    val name: String,
    val type: Int = -1,
    val thumbUrl: String = "",
    val items: List<PhotoCollageGridBackground> = emptyList(),
    var isDownload: Boolean = false,
)
