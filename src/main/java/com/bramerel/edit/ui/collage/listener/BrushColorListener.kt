package com.bramerel.edit.ui.collage.listener

/** Told when a solid colour ("#RRGGBB" or "#AARRGGBB") is picked as the collage background. */
interface BrushColorListener {
    /**
     * Nullable; check for null before parsing the string as a colour.
     */
    fun onColorChanged(colorString: String?)
}
