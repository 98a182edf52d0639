/*
 * Immutable collage settings: layout, border, stroke and corner sizes, ratio, background mode and
 * ids, image URIs, a list of Long filter values, blur storage and replace or filter ids; equal
 * snapshots match on every field.
 */
package com.bramerel.edit.model

data class PhotoCollageGridStack(
    val layout: Int,
    val borderWidth: Float,
    val strokeWidth: Float,
    val cornerRadius: Float,
    val ratio: Int,
    val backgroundMode: Int,
    val idBackground: Int,
    val idBackgroundCollection: Int,
    val imageUris: List<String>,
    val imageFilter: List<Long>,
    val blurStorage: Int,
    val idImageReplace: Int,
    val idImageFilter: Int,
)
