package com.bramerel.edit.data.entity

/**
 * Only id is required; every other field defaults to an empty string, zero or overlay settings.
 * Unlike PhotoFilter, defaultAlpha here is an Int.
 */
data class PhotoCachedFilter(
    val id: Long,

    val name: String = "",

    val categoryName: String = "",

    val thumbUrl: String = "",

    val thumbPath: String = "",

    val sourceUrl: String = "",

    val sourcePath: String = "",

    val type: Int = 0,

    val thumbFilteredPath: String = "",

    var mode: String = "OVERLAY",

    var defaultAlpha: Int = 70
)
