/*
 * Groups templates under a named collection with its own thumbnail, and Gson reads the list from
 * the templates key.
 */
package com.bramerel.edit.data.model

import com.google.gson.annotations.SerializedName

data class PhotoTemplateCollection (
    var id: Long,
    @SerializedName("img_thumb")
    var thumbUrl: String,
    var name: String,
    @SerializedName("templates")
    var photoTemplates: List<PhotoTemplate>
)
