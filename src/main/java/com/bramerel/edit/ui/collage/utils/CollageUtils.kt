package com.bramerel.edit.ui.collage.utils

import com.bramerel.edit.ui.collage.layer.straight.StraightCollageLayout
import com.bramerel.edit.ui.collage.layer.straight.StraightLayouts
import com.bramerel.edit.ui.collage.photo.grid.PhotoLayout

object CollageUtils {
    /**
     * New layout instances for [count] photos on every call, always in the same order; empty for
     * a count without layouts (below 2 or above 9).
     */
    fun getCollageLayouts(count: Int): List<PhotoLayout> =
        StraightLayouts.steps(count).map { StraightCollageLayout(it) }
}
