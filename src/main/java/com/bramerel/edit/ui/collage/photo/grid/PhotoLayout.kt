package com.bramerel.edit.ui.collage.photo.grid

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF

/**
 * A collage layout: lines dividing the outer bounds into [areaCount] areas, one photo each.
 * Setters only store values; [layout] maps the areas and lines onto the outer bounds, applying
 * the paddings (outer edges get [paddingOuter], each side of an inner edge half of [paddingInner])
 * and the corner radius.
 */
interface PhotoLayout {
    val areaCount: Int
    var paddingInner: Float
    var paddingOuter: Float

    /**
     * A corner radius in pixels, not an angle.
     */
    fun setRadian(radian: Float)
    fun getRadian(): Float
    fun setOuterBounds(bounds: RectF)
    fun getOuterBounds(): RectF
    fun layout()
    /**
     * Index from 0 until areaCount, the same order photos are added in.
     */
    fun getArea(index: Int): Area
    fun getLines(): List<Line>

    /** Everything needed to build this layout again with [PhotoLayoutParser.parse]. */
    fun generateInfo(): Info

    interface Area {
        /** The area in pixels, paddings applied. */
        val rect: RectF

        /** [rect] with its corners rounded by the radian, for clipping the photo. */
        val path: Path
    }

    interface Line {
        val start: PointF
        val end: PointF
    }

    /**
     * One cut: area [area] is split by lines parallel to the x axis when [horizontal] (else to the
     * y axis) at the fractions [cuts] of its height (width); the parts take its index, in order.
     */
    class Step(val area: Int, val horizontal: Boolean, vararg val cuts: Float)

    class Info(
        val steps: List<Step>,
        val paddingInner: Float,
        val paddingOuter: Float,
        val radian: Float,
        val bounds: RectF
    )
}
