/*
 * Receives one Glide bitmap load for a collage slot. Every target shares the bitmap list and the
 * counter. Each one writes its result at its own index and bumps the counter. The target whose
 * update brings the counter to count fills the grid.
 */
package com.bramerel.edit.ui.collage.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

class PhotoLoadTarget(
    private val bitmaps: MutableList<Bitmap?>,
    private val index: Int,
    private val loadedCount: Ref.IntRef,
    private val count: Int,
    private val imageUris: List<String>,
    private val activity: CollageActivity
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(btm: Bitmap, transition: Transition<in Bitmap>?) {
        bitmaps[index] = btm
        onLoadEnded()
    }

    // A photo that fails to load still counts, so the grid is filled from the photos that loaded.
    override fun onLoadFailed(errorDrawable: Drawable?) = onLoadEnded()

    private fun onLoadEnded() {
        loadedCount.element++
        if (loadedCount.element == count) {
            // Slots whose load failed stay null and are dropped, so positions in finalBitmaps can
            // shift.
            val finalBitmaps = bitmaps.filterNotNull()
            // With fewer URIs than layout areas, the first bitmap fills every area; for example,
            // one URI in a four-area layout adds it four times.
            if (imageUris.size < activity.queShotLayout.areaCount) {
                for (i in 0 until activity.queShotLayout.areaCount) {
                    activity.binding.queShotGridView.addQuShotCollage(finalBitmaps[0])
                }
            } else {
                activity.binding.queShotGridView.addPieces(finalBitmaps)
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
