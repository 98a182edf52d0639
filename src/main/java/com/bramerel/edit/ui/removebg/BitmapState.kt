/*
 * Holds an unprocessed bitmap alongside its edited counterpart.
 */
package com.bramerel.edit.ui.removebg

import android.graphics.Bitmap

data class BitmapState(
    val originalBitmap: Bitmap,
    val workingBitmap: Bitmap,
)
