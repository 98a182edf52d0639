/*
 * Reloads the image at the view model's replacement index from its stored URI and puts it into the
 * grid cell at that index without moving focus.
 */
package com.bramerel.edit.ui.collage.view

import android.graphics.Bitmap

class ReplaceImageBitmap(private val activity: CollageActivity) {

    suspend fun run() {
        val idReplace = activity.viewModel.idImageReplace
        val uri = activity.viewModel.imageUris[idReplace]
        val bitmap = activity.loadBitmapFromUriString(activity.applicationContext, uri)
        activity.binding.queShotGridView.replaceByIndexNoFocus(bitmap, "", idReplace)
    }
}
