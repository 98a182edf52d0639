/*
 * Room entity for the "filters" table that keeps a filter's names, remote URLs, local file paths,
 * type, blend mode and default alpha.
 */
package com.bramerel.edit.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "filters")
data class PhotoCachedFilter(
    @PrimaryKey(autoGenerate = false) val id: Long,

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
