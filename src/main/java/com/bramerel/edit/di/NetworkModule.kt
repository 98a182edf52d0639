/*
 * Hilt module in the singleton component that chains the network stack. It builds one
 * OkHttpClient, then one Retrofit on that client with the base URL from resources and Gson
 * conversion, then one PhotoApiService from that Retrofit. All three are @Singleton, so each is
 * built once and shared.
 */
package com.bramerel.edit.di

import android.content.Context
import com.bramerel.edit.R
import com.bramerel.edit.data.api.PhotoApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Provides
    @Singleton
    fun provideClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * The base URL is the single setting R.string.api_base_url; the service paths are relative to it.
     */
    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * retrofit.create returns a proxy that turns the interface's annotated methods into HTTP calls
     * against the base URL.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): PhotoApiService =
        retrofit.create(PhotoApiService::class.java)
}
