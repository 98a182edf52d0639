package com.bramerel.edit.ui.collage.listener

/** Told when a gradient is picked as the collage background; [item] is its drawable id, -1 for none. */
interface GradientColorListener {
    /**
     * Compare with -1 before using the value as a drawable id.
     */
    fun onGradientSelected(item: Int)
}
