/*
 * Room row for the backgrounds table, pairing remote URLs with local paths; callers supply the id.
 */
package com.bramerel.edit.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "backgrounds")
data class PhotoBackgroundEntity(
    @PrimaryKey(autoGenerate = false) var id: Long,
    var name: String,
    var thumbUrl: String,
    var thumbPath: String,
    var sourceUrl: String,
    var sourcePath: String,
    var type: Int
)
