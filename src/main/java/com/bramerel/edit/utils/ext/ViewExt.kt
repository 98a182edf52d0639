package com.bramerel.edit.utils.ext

import android.view.View
import android.view.ViewGroup

/**
 * Sets the top margin in px; the view's layout params must be MarginLayoutParams.
 */
fun View.setTopMargin(px: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = px
    // Assigning the params back makes the view lay itself out again. The cast above throws for any
    // other params type.
    layoutParams = params
}
