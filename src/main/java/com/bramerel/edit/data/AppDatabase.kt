package com.bramerel.edit.data

import androidx.room.RoomDatabase
import com.bramerel.edit.data.dao.PhotoBackgroundDao
import com.bramerel.edit.data.dao.PhotoCachedFilterDao

/**
 * Room generates the implementation. Each method returns the DAO for one set of tables.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun backgroundDao(): PhotoBackgroundDao
    abstract fun cachedFilterDao(): PhotoCachedFilterDao
}
