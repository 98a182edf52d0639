/*
 * Checks that ImageUtils.getTrueBitmap applies a picture's EXIF orientation. A 40x20 JPEG, red on
 * the left and blue on the right and tagged ROTATE_90, must come back 20x40 with the red half on
 * top. The colour checks use thresholds instead of exact values, which leaves room for JPEG colour
 * shift.
 */
package com.bramerel.edit.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageUtilsTest {

    @Test
    fun aPictureWhoseExifSays90IsTurnedUpright() {
        val context = RuntimeEnvironment.getApplication()
        // Stored sideways: 40 wide, 20 high, red on the left and blue on the right.
        val stored = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            Canvas(this).drawRect(20f, 0f, 40f, 20f, Paint().apply { color = Color.BLUE })
        }
        val file = File(context.cacheDir, "sideways.jpg")
        // Even at quality 100, JPEG can shift colours slightly, which is why the checks below use
        // thresholds.
        file.outputStream().use { stored.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The orientation tag is written after compress, so the pixels stay sideways and only the
        // tag says how to turn them.
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }

        val upright = ImageUtils.getTrueBitmap(context, Uri.fromFile(file))!!

        // Turned 90° clockwise, the left (red) half becomes the top.
        assertEquals(20, upright.width)
        assertEquals(40, upright.height)
        // Point (10, 5) lies in the top half of the 40-high result, and (10, 35) lies in the
        // bottom half.
        assertRedDominant(upright.getPixel(10, 5))
        assertBlueDominant(upright.getPixel(10, 35))
    }

    private fun assertRedDominant(pixel: Int) =
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 60)

    private fun assertBlueDominant(pixel: Int) =
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60)
}
