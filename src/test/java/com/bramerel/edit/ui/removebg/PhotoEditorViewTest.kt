/*
 * Checks PhotoEditorView's eraser and brush on 100x100 bitmaps laid out in a 100x100 view with
 * editor size 10. tap() sends a down and an up at one point, which makes one stroke. Eraser
 * strokes clear alpha in the edited bitmap and leave the bitmap passed in untouched. Brush strokes
 * copy the original back into a transparent edit. Undo and redo step by whole strokes, and
 * setOffset moves where a stroke lands above the finger.
 */
package com.bramerel.edit.ui.removebg

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoEditorViewTest {

    private lateinit var view: PhotoEditorView
    private val original = solid(Color.RED)

    @Before
    fun setUp() {
        // The view is as big as the pictures, so view and bitmap pixels are the same.
        view = PhotoEditorView(RuntimeEnvironment.getApplication(), null)
        view.layout(0, 0, 100, 100)
        // With size 10, a tap at (50,50) clears (50,50) and (56,50) but leaves (65,50). The
        // cleared radius is therefore at least 6 px and under 15 px.
        view.setEditorSize(10)
    }

    @Test
    fun eraserClearsUnderTheCircleAndUndoRedoStepThroughStrokes() {
        view.setBitmaps(original, original)
        view.setMode(PhotoEditorView.Mode.ERASER)
        tap(50f, 50f)

        assertEquals(0, alphaAt(50, 50))
        assertEquals(0, alphaAt(56, 50))
        assertEquals(Color.RED, view.getEditedBitmap()!!.getPixel(65, 50))
        // Erasing must not change the bitmap passed in.
        assertEquals(Color.RED, original.getPixel(50, 50))

        view.undo()
        assertEquals(Color.RED, view.getEditedBitmap()!!.getPixel(50, 50))

        view.redo()
        assertEquals(0, alphaAt(50, 50))
        assertEquals(Color.RED, view.getEditedBitmap()!!.getPixel(65, 50))
    }

    @Test
    fun brushPaintsTheOriginalBack() {
        view.setBitmaps(original, solid(Color.TRANSPARENT))
        view.setMode(PhotoEditorView.Mode.BRUSH)
        tap(30f, 30f)

        assertEquals(Color.RED, view.getEditedBitmap()!!.getPixel(30, 30))
        assertEquals(Color.RED, view.getEditedBitmap()!!.getPixel(35, 30))
        // A spot far from the tap stays transparent, so the brush restores the original only under
        // its circle.
        assertEquals(0, alphaAt(70, 70))
    }

    @Test
    fun offsetShiftsTheTouchedSpotUp() {
        view.setBitmaps(original, original)
        view.setMode(PhotoEditorView.Mode.ERASER)
        view.setOffset(30)
        // With offset 30, a touch at y 80 erases at y 50, and y 80 itself stays red.
        tap(50f, 80f)

        assertEquals(0, alphaAt(50, 50))
        assertEquals(Color.RED, view.getEditedBitmap()!!.getPixel(50, 80))
    }

    private fun solid(color: Int) = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun alphaAt(x: Int, y: Int) = Color.alpha(view.getEditedBitmap()!!.getPixel(x, y))

    private fun tap(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }
}
