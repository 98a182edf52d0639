package com.bramerel.edit.ui.collage.utils

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.min

object FilterUtils {
    /**
     * A blurred copy of [bitmap] for the collage background. [radius] is the seek-bar value 0..100:
     * the picture is brought down to at most 512 pixels on its longer side and box-blurred three
     * times (close to a Gaussian blur) with a radius of up to 25 pixels. Radius 0 returns [bitmap].
     */
    fun getBlurImageFromBitmap(context: Context, bitmap: Bitmap, radius: Float): Bitmap? {
        // Example: seek value 100 gives r 25; values below 4 give 0 and return the input.
        val r = (radius / 4).toInt()
        if (r < 1) return bitmap
        // Example: a 2048x1024 photo scales by 0.25 to 512x256; smaller ones keep their size.
        val scale = min(1f, 512f / max(bitmap.width, bitmap.height))
        val src = Bitmap.createScaledBitmap(
            bitmap, max(1, (bitmap.width * scale).toInt()), max(1, (bitmap.height * scale).toInt()), true
        )
        val w = src.width
        val h = src.height
        var pixels = IntArray(w * h)
        src.getPixels(pixels, 0, w, 0, 0, w, h)
        // Each pass blurs rows, then columns.
        repeat(3) { pixels = boxBlur(boxBlur(pixels, w, h, r, true), w, h, r, false) }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    /** Averages each pixel with the [r] pixels either side along rows or columns, edges repeated. */
    private fun boxBlur(src: IntArray, w: Int, h: Int, r: Int, alongRows: Boolean): IntArray {
        val out = IntArray(src.size)
        val n = if (alongRows) w else h
        val step = if (alongRows) 1 else w
        val div = 2 * r + 1
        for (line in 0 until if (alongRows) h else w) {
            val base = if (alongRows) line * w else line
            val sum = IntArray(4)
            // Primes the window for pixel 0 with clamped edges, so r may exceed the line length.
            for (k in -r..r) add(sum, src[base + k.coerceIn(0, n - 1) * step], 1)
            for (i in 0 until n) {
                // Integer division truncates, so each channel stays within 0..255.
                out[base + i * step] = (sum[0] / div shl 24) or (sum[1] / div shl 16) or
                        (sum[2] / div shl 8) or (sum[3] / div)
                // Slides the window: the pixel at i+r+1 enters and the one at i-r leaves.
                add(sum, src[base + min(i + r + 1, n - 1) * step], 1)
                add(sum, src[base + max(i - r, 0) * step], -1)
            }
        }
        return out
    }

    private fun add(sum: IntArray, color: Int, sign: Int) {
        // Channel c: 0 alpha, 1 red, 2 green, 3 blue, matching the shifts in boxBlur.
        for (c in 0..3) sum[c] += sign * (color ushr (24 - 8 * c) and 0xFF)
    }
}
