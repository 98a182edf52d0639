/*
 * Gson model of a collage grid that maps the JSON keys img_thumb and img_source onto thumbUrl and
 * sourceUrl.
 */
package com.bramerel.edit.data.model

import com.google.gson.annotations.SerializedName

data class PhotoCollageGrid(
    var id: Long,
    @SerializedName("img_thumb")
    var thumbUrl: String,
    @SerializedName("img_source")
    var sourceUrl: String,
    var type: Int
)
