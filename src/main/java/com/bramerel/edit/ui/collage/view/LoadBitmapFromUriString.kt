/*
 * Loads a bitmap from a URI string through Glide and returns null if parsing or loading throws.
 */
package com.bramerel.edit.ui.collage.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide

class LoadBitmapFromUriString(private val uriString: String, private val context: Context) {

    suspend fun load(): Bitmap? {
        return try {
            val uri = Uri.parse(uriString)
            // submit().get() blocks the calling thread until Glide finishes, and a failed load
            // surfaces as an exception.
            val bitmap = Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit()
                .get()

            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
