/*
 * Room DAO caching filters in the filters table, with bulk insert, full read and full clear.
 */
package com.bramerel.edit.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bramerel.edit.data.entity.PhotoCachedFilter

@Dao
interface PhotoCachedFilterDao {

    /**
     * A row with an existing primary key is replaced rather than raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(filters: List<PhotoCachedFilter>)

    @Query("SELECT * FROM filters")
    suspend fun getAll(): List<PhotoCachedFilter>

    @Query("DELETE FROM filters")
    suspend fun clearAll()
}
