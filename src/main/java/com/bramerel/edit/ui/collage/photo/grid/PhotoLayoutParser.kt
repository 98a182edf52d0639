package com.bramerel.edit.ui.collage.photo.grid

import com.bramerel.edit.ui.collage.layer.straight.StraightCollageLayout

object PhotoLayoutParser {
    /** A new layout equal to the one that generated [info]: its steps replayed, then laid out. */
    fun parse(info: PhotoLayout.Info): PhotoLayout = StraightCollageLayout(info.steps).apply {
        // Paddings, radian and bounds must be set before layout, which reads them.
        paddingInner = info.paddingInner
        paddingOuter = info.paddingOuter
        setRadian(info.radian)
        setOuterBounds(info.bounds)
        layout()
    }
}
