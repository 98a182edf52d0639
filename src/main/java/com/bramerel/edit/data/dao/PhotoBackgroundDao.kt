/*
 * Room DAO for the backgrounds table that bulk-inserts, reads every row and deletes every row.
 */
package com.bramerel.edit.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bramerel.edit.data.entity.PhotoBackgroundEntity

@Dao
interface PhotoBackgroundDao {
    /**
     * REPLACE overwrites a row with the same id instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(backgrounds: List<PhotoBackgroundEntity>)

    @Query("SELECT * FROM backgrounds")
    suspend fun getAll(): List<PhotoBackgroundEntity>

    @Query("DELETE FROM backgrounds")
    suspend fun clearAll()
}
