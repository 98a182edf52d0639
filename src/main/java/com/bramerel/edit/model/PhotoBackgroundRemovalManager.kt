package com.bramerel.edit.model

import android.content.Context
import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenter
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenter

/**
 * Cuts the subject out of a picture with ML Kit segmentation. Both calls block, so run them off the
 * main thread. When nothing is found they return the very bitmap they were given.
 */
class PhotoBackgroundRemovalManager(context: Context) {

    private val subjectSegmenter = SubjectSegmenter()
    private val selfieSegmenter = SelfieSegmenter()

    /**
     * The fallback is the original bitmap, not the readable copy, so it may still be a hardware
     * bitmap.
     */
    fun removeBackgroundWithSubjectSegmenter(bitmap: Bitmap): Bitmap =
        subjectSegmenter.process(InputImage.fromBitmap(readable(bitmap), 0)) ?: bitmap

    /**
     * The selfie mask's confidence becomes each pixel's alpha, so edges fade instead of being cut.
     */
    fun removeBackgroundWithSelfieSegmenter(bitmap: Bitmap): Bitmap {
        val source = readable(bitmap)
        val mask = selfieSegmenter.process(InputImage.fromBitmap(source, 0))
        // Below 0.5 confidence everywhere, the image counts as having no subject, and the input is
        // returned unchanged.
        if (mask.none { it >= 0.5f }) return bitmap
        val width = source.width
        val height = source.height
        // mask[i] must follow the same row-major order as getPixels with stride width, so the mask
        // has to be width * height of source.
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            // ushr avoids sign extension of the top byte. For example, alpha 255 at confidence 0.4
            // gives 102, and toInt truncates.
            val alpha = ((pixels[i] ushr 24) * mask[i]).toInt()
            pixels[i] = (alpha shl 24) or (pixels[i] and 0xFFFFFF)
        }
        // A new bitmap, so the source is never modified.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Glide may hand over hardware bitmaps, whose pixels cannot be read. */
    private fun readable(bitmap: Bitmap): Bitmap =
        if (bitmap.config == Bitmap.Config.HARDWARE) bitmap.copy(Bitmap.Config.ARGB_8888, false) else bitmap
}
