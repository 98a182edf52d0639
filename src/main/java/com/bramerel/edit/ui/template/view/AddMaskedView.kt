/*
 * Builds a full-size masked image view from the given mask, routes its clicks to onLayerClicked,
 * and inserts it into frameRoot while also tracking it in maskedViews.
 */
package com.bramerel.edit.ui.template.view

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bramerel.edit.ui.template.widget.PhotoMaskedImageView

internal fun PhotoMakeTemplateActivity.addMaskedView(index: Int, maskBitmap: Bitmap) {
    val maskedImageView = PhotoMaskedImageView(this)
    maskedImageView.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    maskedImageView.setMaskBitmap(maskBitmap)

    maskedImageView.setOnClickListener {
        onLayerClicked(maskedImageView)
    }


    // A lower child index draws beneath the views after it.
    frameRoot.addView(maskedImageView, index) // Insert at z
    maskedViews.add(maskedImageView)
}
