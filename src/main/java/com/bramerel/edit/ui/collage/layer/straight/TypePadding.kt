/*
 * Holds a mutable padding amount and isInner flag, defaulting to zero and false.
 */
package com.bramerel.edit.ui.collage.layer.straight

data class TypePadding(
    var padding: Float = 0F,
    var isInner: Boolean = false
)
