/*
 * Renders PhotoGridView off screen and checks its pixels. It covers photos drawn inside their
 * layout areas over the background colour, one photo replaced by index, the measured size
 * following an aspect ratio, and the FilterUtils blur.
 */
package com.bramerel.edit.ui.collage

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View.MeasureSpec
import com.bramerel.edit.ui.collage.photo.PhotoGridView
import com.bramerel.edit.ui.collage.utils.CollageUtils
import com.bramerel.edit.ui.collage.utils.FilterUtils
import com.yalantis.ucrop.model.AspectRatio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class PhotoGridViewTest {

    private fun solid(color: Int, w: Int = 40, h: Int = 30) =
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * The width is fixed and the height may be at most h, so an aspect ratio can choose the height
     * within that limit.
     */
    private fun measured(view: PhotoGridView, w: Int, h: Int) = view.apply {
        measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun gridDrawsEachPhotoInItsAreaOverTheBackground() {
        val view = PhotoGridView(RuntimeEnvironment.getApplication())
        view.setQueShotLayout(CollageUtils.getCollageLayouts(2)[0])
        view.collagePaddingOuter = 10f
        view.collagePaddingInner = 20f
        view.setBackgroundColor(Color.BLUE)
        measured(view, 200, 100)
        // The layout has two areas, and the pixel checks below show only the first two photos.
        view.addPieces(listOf(solid(Color.RED), solid(Color.GREEN), solid(Color.BLACK)))

        var shot = view.toBitmap()
        assertEquals(200, shot.width)
        // Outer padding 10 and inner padding 20 give areas at x 10..90 and 110..190. x=3 lies in
        // the outer border and x=100 in the gap between areas, so both show the blue background.
        assertEquals(Color.BLUE, shot.getPixel(3, 50))
        assertEquals(Color.BLUE, shot.getPixel(100, 50))
        assertEquals(Color.RED, shot.getPixel(50, 50))
        assertEquals(Color.RED, shot.getPixel(12, 12))
        assertEquals(Color.GREEN, shot.getPixel(150, 50))

        // A 10 by 50 photo still covers area 1 out to near its corner at (188,88), while area 0
        // keeps its red.
        view.replaceByIndexNoFocus(solid(Color.YELLOW, 10, 50), "", 1)
        shot = view.toBitmap()
        assertEquals(Color.RED, shot.getPixel(50, 50))
        assertEquals(Color.YELLOW, shot.getPixel(150, 50))
        assertEquals(Color.YELLOW, shot.getPixel(188, 88))
    }

    @Test
    fun aspectRatioSetsTheViewsProportions() {
        val view = PhotoGridView(RuntimeEnvironment.getApplication())
        view.setAspectRatio(AspectRatio("4:3", 4f, 3f))
        measured(view, 400, 1000)
        // At width 400, 4:3 gives height 300. For 2:3 with at most 300 of height, the height is
        // capped at 300 and the width shrinks to 200.
        assertEquals(400, view.measuredWidth)
        assertEquals(300, view.measuredHeight)
        view.setAspectRatio(AspectRatio("2:3", 2f, 3f))
        measured(view, 400, 300)
        assertEquals(200, view.measuredWidth)
        assertEquals(300, view.measuredHeight)
    }

    @Test
    fun blurSpreadsASharpEdgeAndRadiusZeroKeepsIt() {
        val edge = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLACK)
            for (x in 32 until 64) for (y in 0 until 64) setPixel(x, y, Color.WHITE)
        }
        val context = RuntimeEnvironment.getApplication()
        // Radius 0 returns the very bitmap passed in.
        assertSame(edge, FilterUtils.getBlurImageFromBitmap(context, edge, 0f))
        val blurred = FilterUtils.getBlurImageFromBitmap(context, edge, 20f)!!
        val left = Color.red(blurred.getPixel(30, 32))
        val right = Color.red(blurred.getPixel(33, 32))
        // The black-to-white edge lies between x=31 and x=32. After blurring, pixels on both sides
        // turn grey, darker on the left, while the outermost columns keep pure black and pure
        // white.
        assertTrue("$left $right", left in 1..254 && right in 1..254 && left < right)
        assertEquals(Color.BLACK, blurred.getPixel(0, 32))
        assertEquals(Color.WHITE, blurred.getPixel(63, 32))
    }
}
