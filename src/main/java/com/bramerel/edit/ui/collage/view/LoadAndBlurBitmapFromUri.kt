/*
 * Decodes an image from a content URI and blurs it through FilterUtils at the given radius. It
 * returns null when decoding yields no bitmap or any step throws.
 */
package com.bramerel.edit.ui.collage.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.bramerel.edit.ui.collage.utils.FilterUtils

class LoadAndBlurBitmapFromUri(private val context: Context, private val uri: Uri, private val radius: Float) {

    suspend fun load(): Bitmap? {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()
            // A null decode result short-circuits to null without calling the blur.
            bitmap?.let { FilterUtils.getBlurImageFromBitmap(context, it, radius) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
