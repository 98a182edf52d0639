/*
 * Gson model of a collage background whose sourceUrl is read from the "source" key, not from
 * "img_source".
 */
package com.bramerel.edit.data.model

import com.google.gson.annotations.SerializedName

data class PhotoCollageGridBackground(
    var id: Long,
    var name: String,
    @SerializedName("img_thumb")
    var thumbUrl: String,
    @SerializedName("source")
    var sourceUrl: String,
    var type: Int
)
