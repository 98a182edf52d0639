package com.bramerel.edit.ui.template.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * One photo slot of a template: the photo set with setImageBitmap fills the view (centre crop) and
 * is clipped to the opaque part of the mask, which is stretched over the whole view. Layers are
 * stacked full-size, so a touch where the mask is transparent is left to the layers below.
 */
class PhotoMaskedImageView(context: Context) : AppCompatImageView(context) {

    private var maskBitmap: Bitmap? = null
    /**
     * Bitmap filtering smooths the mask when it is stretched over the view. DST_IN keeps what is
     * already drawn only where the mask is opaque.
     */
    private val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setMaskBitmap(mask: Bitmap) {
        maskBitmap = mask
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val mask = maskBitmap ?: return super.onDraw(canvas)
        // The offscreen layer holds only this view's photo, so DST_IN cuts the photo and not what
        // the parent drew below it.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.onDraw(canvas)
        canvas.drawBitmap(mask, null, Rect(0, 0, width, height), maskPaint)
        canvas.restoreToCount(layer)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val mask = maskBitmap
        if (event.actionMasked == MotionEvent.ACTION_DOWN && mask != null && width > 0 && height > 0) {
            // Maps view coordinates to mask coordinates: x 150 in a 200 px view over a 100 px mask
            // is mask x 75. coerceIn catches a touch exactly on the right or bottom edge.
            val x = (event.x * mask.width / width).toInt().coerceIn(0, mask.width - 1)
            val y = (event.y * mask.height / height).toInt().coerceIn(0, mask.height - 1)
            // Declining ACTION_DOWN sends the rest of the gesture elsewhere, so only the down
            // event needs this test.
            if (mask.getPixel(x, y) ushr 24 == 0) return false
        }
        return super.onTouchEvent(event)
    }
}
