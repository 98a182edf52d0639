package com.bramerel.edit.model

import android.net.Uri

/**
 * One gallery image of the picker. show marks whether it passes the current album filter;
 * selectedCount counts how many times it is picked. The camera tile is the entry with Uri.EMPTY.
 */
data class PhotoMediaImage(
    val uri: Uri,
    val album: String,
    var show: Boolean = true,
    val selectedCount: Int = 0
) {
    /**
     * Any entry whose uri equals Uri.EMPTY counts as the camera tile, whatever its album.
     */
    val isCamera: Boolean
        get() = uri == Uri.EMPTY
}
