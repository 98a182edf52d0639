/*
 * Mutable record pairing a bitmap with its uri; originUri and filterId default to null.
 */
package com.bramerel.edit.model

import android.graphics.Bitmap
import android.net.Uri

data class PhotoEditStackData(
    var bitmap: Bitmap,
    var uri: Uri,
    var originUri: Uri? = null,
    var filterId: Long? = null
)
