/*
 * Pairs an Int drawable with a title string for one gradient entry.
 */
package com.bramerel.edit.model

data class PhotoGradientModel(
    val drawable: Int,
    val title: String,
)
