/*
 * Checks that both segmenters turn the plain ground of a picture transparent and keep the subject,
 * returning a new bitmap of the same size. It also checks that a picture with nothing to cut out
 * comes back unchanged, as the same object.
 */
package com.bramerel.edit.model

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoBackgroundRemovalManagerTest {

    private val manager = PhotoBackgroundRemovalManager(RuntimeEnvironment.getApplication())

    /** A blue square on a white ground. */
    private fun shapeOnGround(): Bitmap =
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            // The square covers x 20..40 and y 10..30 of the 60 by 40 picture.
            Canvas(this).drawRect(20f, 10f, 40f, 30f, Paint().apply { color = Color.BLUE })
        }

    private fun assertGroundRemoved(input: Bitmap, result: Bitmap) {
        assertNotSame(input, result)
        assertEquals(input.width, result.width)
        assertEquals(input.height, result.height)
        // Points (2,2) and (50,35) lie on the white ground, (30,20) is the square's centre and
        // (21,11) is just inside its corner. The last check shows the input itself was left white.
        assertEquals(0, Color.alpha(result.getPixel(2, 2)))
        assertEquals(0, Color.alpha(result.getPixel(50, 35)))
        assertEquals(Color.BLUE, result.getPixel(30, 20))
        assertEquals(Color.BLUE, result.getPixel(21, 11))
        assertEquals(Color.WHITE, input.getPixel(2, 2))
    }

    @Test
    fun subjectSegmenterMakesTheGroundTransparent() {
        val input = shapeOnGround()
        assertGroundRemoved(input, manager.removeBackgroundWithSubjectSegmenter(input))
    }

    @Test
    fun selfieSegmenterMakesTheGroundTransparent() {
        val input = shapeOnGround()
        assertGroundRemoved(input, manager.removeBackgroundWithSelfieSegmenter(input))
    }

    @Test
    fun plainPictureComesBackAsTheSameInstance() {
        val plain = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        // A one-colour picture: both methods must return the very instance they were given.
        assertSame(plain, manager.removeBackgroundWithSubjectSegmenter(plain))
        assertSame(plain, manager.removeBackgroundWithSelfieSegmenter(plain))
    }
}
