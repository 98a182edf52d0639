/*
 * Holds one remove-background sample plus lists of collage grids and templates, which Gson fills
 * from the keys named in each SerializedName.
 */
package com.bramerel.edit.data.model

import com.google.gson.annotations.SerializedName

data class PhotoHomeTrending (
    @SerializedName("feature_removebg")
    var photoRemoveBg: PhotoRemoveBg,
    @SerializedName("feature_collagegrid")
    var photoCollageGrids: List<PhotoCollageGrid>,
    @SerializedName("templates")
    var photoTemplates: List<PhotoTemplate>
)
