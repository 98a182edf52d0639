package com.bramerel.edit.model

import com.yalantis.ucrop.model.AspectRatio

/**
 * One collage aspect ratio x:y with its tab icons; as an AspectRatio it goes straight to the grid.
 */
class PhotoRatioModel(
    x: Int,
    y: Int,
    val icon: Int,
    val iconSelected: Int,
    val name: String,
) : AspectRatio(name, x.toFloat(), y.toFloat())
