/*
 * Gson fills an id and two image URLs from the img_before and img_after keys.
 */
package com.bramerel.edit.data.model

import com.google.gson.annotations.SerializedName

data class PhotoRemoveBg(
    var id: Long,
    @SerializedName("img_after")
    var imgAfterUrl: String,
    @SerializedName("img_before")
    var imgBeforeUrl: String
)
