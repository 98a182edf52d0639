/*
 * Room database at schema version 1 with tables for background entities and cached filters. Room
 * generates the implementation, and each abstract method returns one table's DAO.
 */
package com.bramerel.edit.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.bramerel.edit.data.dao.PhotoBackgroundDao
import com.bramerel.edit.data.dao.PhotoCachedFilterDao
import com.bramerel.edit.data.entity.PhotoBackgroundEntity
import com.bramerel.edit.data.entity.PhotoCachedFilter

@Database(entities = [PhotoBackgroundEntity::class, PhotoCachedFilter::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun backgroundDao(): PhotoBackgroundDao
    abstract fun cachedFilterDao(): PhotoCachedFilterDao
}
