/*
 * Hilt module in the singleton component that builds the Room database once and hands out its two
 * DAOs. Each DAO is read from the shared database instance on request.
 */
package com.bramerel.edit.di

import android.content.Context
import androidx.room.Room
import com.bramerel.edit.data.AppDatabase
import com.bramerel.edit.data.dao.PhotoBackgroundDao
import com.bramerel.edit.data.dao.PhotoCachedFilterDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "photo_editor.db").build()

    /**
     * This is not scoped, so each injection calls backgroundDao() again on the single database.
     */
    @Provides
    fun provideBackgroundDao(database: AppDatabase): PhotoBackgroundDao = database.backgroundDao()

    @Provides
    fun provideCachedFilterDao(database: AppDatabase): PhotoCachedFilterDao = database.cachedFilterDao()
}
