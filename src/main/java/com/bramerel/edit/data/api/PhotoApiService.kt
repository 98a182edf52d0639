/*
 * Declares Retrofit GET calls that fetch versioned JSON lists of filters, collage-grid
 * backgrounds, home trending and home templates, each wrapped in PhotoDataResponse.
 */
package com.bramerel.edit.data.api

import com.bramerel.edit.data.model.PhotoCollageGridBackground
import com.bramerel.edit.data.model.PhotoDataResponse
import com.bramerel.edit.data.model.PhotoFilter
import com.bramerel.edit.data.model.PhotoHomeTrending
import com.bramerel.edit.data.model.PhotoTemplateCollection
import retrofit2.http.GET

/**
 * Paths are relative and resolve against the service's base URL; every call suspends, so it must
 * run in a coroutine, and only trending returns a single object.
 */
interface PhotoApiService {

    // filter list
    @GET("filter_v1.json")
    suspend fun getFilter(): PhotoDataResponse<List<PhotoFilter>>

    // collagegrid background list
    @GET("collagegrid_background_v1.json")
    suspend fun getCollageGridBackground(): PhotoDataResponse<List<PhotoCollageGridBackground>>

    // home trending list
    @GET("home_trending_v1.json")
    suspend fun getHomeTrending(): PhotoDataResponse<PhotoHomeTrending>

    // home template list
    @GET("home_templates_v1.json")
    suspend fun getHomeTemplate(): PhotoDataResponse<List<PhotoTemplateCollection>>


}
