/*
 * Model of a filter read from JSON, which maps the snake_case keys category_name, img_thumb,
 * source and default_alpha onto its properties.
 */
package com.bramerel.edit.data.model

import com.google.gson.annotations.SerializedName

/**
 * defaultAlpha is a String here but an Int in PhotoCachedFilter, so copying it across needs a
 * conversion, for example "70" to 70.
 */
data class PhotoFilter(
    val id: Long,
    val name: String,
    @SerializedName("category_name")
    var categoryName: String,
    @SerializedName("img_thumb")
    var thumbUrl: String = "https://i.imgur.com/16PagYx.jpeg",
    @SerializedName("source")
    var sourceUrl: String = "https://i.imgur.com/16PagYx.jpeg",
    var mode: String = "OVERLAY",
    @SerializedName("default_alpha")
    var defaultAlpha: String = "70",
    var type: Int = 0
)
