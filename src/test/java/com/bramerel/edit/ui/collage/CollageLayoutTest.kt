/*
 * Checks the collage layouts from CollageUtils, laid out in a 200 by 100 box. Each layout must
 * split the box into as many non-overlapping areas as there are photos. Paddings must shrink the
 * areas and the radian must round their corners. The info string a layout generates must parse
 * back to the same areas, lines and radian.
 */
package com.bramerel.edit.ui.collage

import android.app.Application
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import com.bramerel.edit.ui.collage.photo.grid.PhotoLayout
import com.bramerel.edit.ui.collage.photo.grid.PhotoLayoutParser
import com.bramerel.edit.ui.collage.utils.CollageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.max
import kotlin.math.min

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class CollageLayoutTest {

    /**
     * Bounds, paddings and radian are set first, and layout() then computes the areas from them.
     */
    private fun laidOut(layout: PhotoLayout, inner: Float = 0f, outer: Float = 0f, radian: Float = 0f) =
        layout.apply {
            setOuterBounds(RectF(0f, 0f, 200f, 100f))
            paddingInner = inner
            paddingOuter = outer
            setRadian(radian)
            layout()
        }

    /**
     * Gives the intersection area of two rectangles, or 0 when they don't meet. For example,
     * [0,100]x[0,100] and [50,150]x[0,100] overlap by 50*100 = 5000.
     */
    private fun overlap(a: RectF, b: RectF) =
        max(0f, min(a.right, b.right) - max(a.left, b.left)) * max(0f, min(a.bottom, b.bottom) - max(a.top, b.top))

    @Test
    fun everyLayoutOfEachCountTilesItsBounds() {
        assertTrue(CollageUtils.getCollageLayouts(0).isEmpty())
        assertTrue(CollageUtils.getCollageLayouts(1).isEmpty())
        for (n in 2..9) {
            val layouts = CollageUtils.getCollageLayouts(n)
            assertTrue("several layouts for $n", layouts.size > 1)
            // Each call builds new layout objects, so laying one out cannot change what the next
            // call returns.
            assertNotSame(layouts[0], CollageUtils.getCollageLayouts(n)[0])
            layouts.forEachIndexed { k, layout ->
                laidOut(layout)
                assertEquals("areas of $n/$k", n, layout.areaCount)
                val rects = (0 until n).map { layout.getArea(it).rect }
                // Every area stays inside the box, with 0.01 of slack for float error, and has a
                // positive size. Together with areas summing to 20000 and no overlaps, this means
                // the areas cover the box exactly.
                assertTrue(rects.all { RectF(-0.01f, -0.01f, 200.01f, 100.01f).contains(it) && !it.isEmpty })
                assertEquals("$n/$k", 200f * 100f, rects.sumOf { (it.width() * it.height()).toDouble() }.toFloat(), 0.5f)
                for (i in rects.indices) for (j in 0 until i) assertEquals(0f, overlap(rects[i], rects[j]), 0.5f)
            }
        }
    }

    @Test
    fun paddingsShrinkTheAreasAndTheRadianRoundsThem() {
        val layout = laidOut(CollageUtils.getCollageLayouts(2)[0], inner = 10f, outer = 4f, radian = 20f)
        // With outer padding 4 and inner padding 10, the two halves sit 4 from the box edge and 5
        // to each side of the middle line x=100. That gives x 4..95 and 105..196, each spanning y
        // 4..96.
        assertEquals(RectF(4f, 4f, 95f, 96f), layout.getArea(0).rect)
        assertEquals(RectF(105f, 4f, 196f, 96f), layout.getArea(1).rect)
        val region = Region().apply { setPath(layout.getArea(0).path, Region(Rect(0, 0, 200, 100))) }
        assertTrue(region.contains(50, 50))
        assertTrue(region.contains(30, 6))
        // Radian 20 cuts the corner away. (5,5) lies outside the rounded path even though it is
        // inside the rect, while (30,6) on the straight top edge is inside.
        assertFalse(region.contains(5, 5))
    }

    @Test
    fun parsingTheGeneratedInfoGivesTheSameLayout() {
        for (n in 2..9) for (layout in CollageUtils.getCollageLayouts(n)) {
            laidOut(layout, inner = 6f, outer = 3f, radian = 8f)
            val copy = PhotoLayoutParser.parse(layout.generateInfo())
            assertEquals(n, copy.areaCount)
            for (i in 0 until n) assertEquals(layout.getArea(i).rect, copy.getArea(i).rect)
            assertEquals(layout.getLines().size, copy.getLines().size)
            layout.getLines().zip(copy.getLines()).forEach { (a, b) ->
                assertEquals(a.start, b.start)
                assertEquals(a.end, b.end)
            }
            assertEquals(8f, copy.getRadian())
        }
    }
}
