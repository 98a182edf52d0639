/*
 * One template record that Gson reads, mapping img_thumb to thumbUrl and number_image to
 * numberImage.
 */
package com.bramerel.edit.data.model

import com.google.gson.annotations.SerializedName

data class PhotoTemplate(
    var id: Long,
    @SerializedName("img_thumb")
    var thumbUrl: String,
    var name: String? = null,
    @SerializedName("number_image")
    var numberImage: Int = 0,
    var source : String = "",
    var status: String? = null
)
