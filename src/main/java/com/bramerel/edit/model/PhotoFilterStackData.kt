/*
 * Mutable record tying an image index and bitmap to a PhotoCachedFilter; indexMustReset defaults
 * to -1.
 */
package com.bramerel.edit.model

import android.graphics.Bitmap
import com.bramerel.edit.data.entity.PhotoCachedFilter

data class PhotoFilterStackData(
    var imageIndex: Int,
    var bitmap: Bitmap,
    var filter: PhotoCachedFilter,
    var indexMustReset: Int = -1,
)
