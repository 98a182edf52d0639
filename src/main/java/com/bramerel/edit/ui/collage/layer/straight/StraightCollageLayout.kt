package com.bramerel.edit.ui.collage.layer.straight

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.bramerel.edit.ui.collage.photo.grid.PhotoLayout

/**
 * A layout of axis-aligned rectangles, built by replaying [steps] on the whole bounds. Areas and
 * lines are kept as fractions of the outer bounds (0 to 1) and mapped to pixels by [layout].
 */
class StraightCollageLayout(private val steps: List<PhotoLayout.Step>) : PhotoLayout {
    /**
     * Starts as one area covering the whole bounds. Each cut replaces one area with its pieces.
     */
    private val areas = mutableListOf(StraightArea(0f, 0f, 1f, 1f))
    private val lines = mutableListOf<StraightLine>()
    private val bounds = RectF()
    private var cornerRadius = 0f
    override var paddingInner = 0f
    override var paddingOuter = 0f

    init {
        // A step's area index refers to the list as earlier steps left it, so the step order
        // decides the result.
        steps.forEach(::cut)
    }

    override val areaCount get() = areas.size
    override fun setRadian(radian: Float) {
        cornerRadius = radian
    }

    override fun getRadian() = cornerRadius
    override fun setOuterBounds(bounds: RectF) = this.bounds.set(bounds)
    override fun getOuterBounds() = bounds
    override fun getArea(index: Int): PhotoLayout.Area = areas[index]
    override fun getLines(): List<PhotoLayout.Line> = lines
    override fun generateInfo() =
        PhotoLayout.Info(steps, paddingInner, paddingOuter, cornerRadius, RectF(bounds))

    override fun layout() {
        for (a in areas) {
            // Each side of a shared edge takes half the inner padding. For example, paddingInner 8
            // leaves 4 per side, so there is a gap of 8 between neighbours.
            a.sides.forEach { it.padding = if (it.isInner) paddingInner / 2 else paddingOuter }
            a.rect.set(
                x(a.left) + a.sides[0].padding, y(a.top) + a.sides[1].padding,
                x(a.right) - a.sides[2].padding, y(a.bottom) - a.sides[3].padding
            )
            a.path.reset()
            // Rects and paths only change here. After setOuterBounds or any padding or radius
            // change, layout must run again.
            a.path.addRoundRect(a.rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        for (l in lines) {
            if (l.horizontal) {
                l.start.set(x(l.from), y(l.position))
                l.end.set(x(l.to), y(l.position))
            } else {
                l.start.set(x(l.position), y(l.from))
                l.end.set(x(l.position), y(l.to))
            }
        }
    }

    private fun x(f: Float) = bounds.left + bounds.width() * f
    private fun y(f: Float) = bounds.top + bounds.height() * f

    private fun cut(step: PhotoLayout.Step) {
        // Throws IndexOutOfBoundsException if step.area is out of range. The pieces go in at the
        // same index, so later areas shift by the number of cuts.
        val a = areas.removeAt(step.area)
        val from = if (step.horizontal) a.top else a.left
        val to = if (step.horizontal) a.bottom else a.right
        // The end values are copied, not computed, so neighbours share their edges exactly.
        val edges = listOf(from) + step.cuts.map { from + (to - from) * it } + to
        areas.addAll(step.area, edges.zipWithNext { s, e ->
            if (step.horizontal) StraightArea(a.left, s, a.right, e)
            else StraightArea(s, a.top, e, a.bottom)
        })
        // Only the interior edges become lines. For example, cuts 1/3 and 2/3 on 0 to 1 give the
        // edges 0, 1/3, 2/3 and 1, and two lines.
        for (p in edges.subList(1, edges.size - 1)) {
            // The line spans only the area that was cut, not the whole bounds.
            lines += if (step.horizontal) StraightLine(true, p, a.left, a.right)
            else StraightLine(false, p, a.top, a.bottom)
        }
    }

    /** Fractions of the outer bounds; an edge at 0 or 1 is an outer edge, any other is shared. */
    private class StraightArea(val left: Float, val top: Float, val right: Float, val bottom: Float) :
        PhotoLayout.Area {
        /** Left, top, right, bottom. */
        val sides = listOf(left, top, right, bottom).map { TypePadding(isInner = it != 0f && it != 1f) }
        override val rect = RectF()
        override val path = Path()
    }

    /** At [position] across, from [from] to [to] along, as fractions of the outer bounds. */
    private class StraightLine(
        val horizontal: Boolean, val position: Float, val from: Float, val to: Float
    ) : PhotoLayout.Line {
        override val start = PointF()
        override val end = PointF()
    }
}
