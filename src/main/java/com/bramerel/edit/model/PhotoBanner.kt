/*
 * Holds one banner entry: a string id, an Int url and a click callback; equality compares the
 * callback by reference.
 */
package com.bramerel.edit.model

data class PhotoBanner(
    val id: String,
    val url: Int,
    val onClick: () -> Unit
)
