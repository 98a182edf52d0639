package com.bramerel.edit.ui.collage.layer.straight

import com.bramerel.edit.ui.collage.photo.grid.PhotoLayout.Step

/**
 * The straight layouts for 2 to 9 photos, as cut steps, in the order the editor shows them. A
 * layout's index is stored (undo stack, home page), so new layouts go at the end of their count.
 * rows(2, 3) is two rows of equal height, the first cut into 2 cells, the second into 3;
 * cols(...) is the same with columns. Areas come in reading order.
 */
object StraightLayouts {
    /**
     * Any count outside 2 to 9 gets no layouts.
     */
    fun steps(count: Int): List<List<Step>> = when (count) {
        // false cuts along x into columns. Step(0, false, 1/3f) is a left column one third wide.
        2 -> listOf(
            cols(1, 1), rows(1, 1), listOf(Step(0, false, 1 / 3f)), listOf(Step(0, false, 2 / 3f)),
            listOf(Step(0, true, 1 / 3f)), listOf(Step(0, true, 2 / 3f))
        )
        3 -> listOf(cols(1, 1, 1), rows(1, 1, 1), rows(1, 2), rows(2, 1), cols(1, 2), cols(2, 1))
        4 -> listOf(
            rows(2, 2), cols(1, 1, 1, 1), rows(1, 1, 1, 1), rows(1, 3), rows(3, 1), cols(1, 3),
            cols(3, 1), rows(1, 2, 1)
        )
        5 -> listOf(
            rows(2, 3), rows(3, 2), cols(2, 3), cols(3, 2), rows(2, 1, 2), cols(2, 1, 2),
            rows(1, 2, 2), rows(2, 2, 1)
        )
        6 -> listOf(
            rows(3, 3), cols(3, 3), rows(2, 2, 2), cols(2, 2, 2), rows(1, 2, 3), rows(3, 2, 1),
            rows(2, 1, 1, 2), cols(2, 1, 1, 2)
        )
        7 -> listOf(
            rows(3, 4), rows(4, 3), cols(3, 4), cols(4, 3), rows(2, 3, 2), cols(2, 3, 2),
            rows(3, 1, 3), cols(3, 1, 3)
        )
        8 -> listOf(
            rows(4, 4), cols(4, 4), rows(2, 2, 2, 2), cols(2, 2, 2, 2), rows(3, 2, 3), cols(3, 2, 3),
            rows(2, 4, 2), cols(2, 4, 2)
        )
        9 -> listOf(
            rows(3, 3, 3), rows(4, 1, 4), cols(4, 1, 4), rows(2, 3, 4), rows(4, 3, 2),
            rows(2, 2, 1, 2, 2), cols(2, 2, 1, 2, 2), rows(3, 2, 2, 2)
        )
        else -> emptyList()
    }

    /**
     * For example, rows(2, 3) is Step(0, true, 0.5), then Step(1, false, 1/3, 2/3), then Step(0,
     * false, 0.5). The areas are 0 and 1 on top and 2 to 4 below.
     */
    private fun rows(vararg cells: Int) = grid(true, cells)
    private fun cols(vararg cells: Int) = grid(false, cells)

    // The bands are cut last to first, so the indexes of the bands not yet cut stay the same.
    private fun grid(rows: Boolean, cells: IntArray) = listOf(equal(0, rows, cells.size)) +
            cells.indices.reversed().filter { cells[it] > 1 }.map { equal(it, !rows, cells[it]) }

    /**
     * parts - 1 cuts at k / parts, so 3 gives 1/3 and 2/3. A parts of 0 would throw on a negative
     * array size.
     */
    private fun equal(area: Int, horizontal: Boolean, parts: Int) =
        Step(area, horizontal, *FloatArray(parts - 1) { (it + 1f) / parts })
}
