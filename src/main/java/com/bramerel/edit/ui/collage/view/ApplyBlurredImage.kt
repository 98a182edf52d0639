/*
 * Parses the stored URI string, blurs that image using the view model's current blur value as the
 * radius, and sets the result as the grid view's background drawable.
 */
package com.bramerel.edit.ui.collage.view

import android.graphics.drawable.BitmapDrawable
import android.net.Uri

class ApplyBlurredImage(
    private val uriString: String,
    private val activity: CollageActivity
) {
    suspend fun run() {
        val uri = Uri.parse(uriString)
        // Without a blur value, nothing is loaded and the background is left as it is.
        val blurValue = activity.viewModel.blurImage.value ?: return

        val blurredBitmap = activity.loadAndBlurBitmapFromUri(activity.applicationContext, uri, radius = blurValue.toFloat())
        blurredBitmap?.let {
            val bitmapDrawable = BitmapDrawable(activity.resources, it)
            activity.binding.queShotGridView.apply {
                setBackground(bitmapDrawable)
                setBackgroundResourceMode(2)
            }
        }
    }
}
