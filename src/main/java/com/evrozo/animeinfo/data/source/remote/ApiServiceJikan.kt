/*
 * Retrofit interface that fetches full anime details by numeric id; the Response wrapper lets
 * callers check the HTTP status.
 */
package com.evrozo.animeinfo.data.source.remote

import com.evrozo.animeinfo.data.model.response.JikanAnimeInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiServiceJikan {

    @GET("anime/{id}/full")
    suspend fun getAnimeFullById(@Path("id") id: Int): Response<JikanAnimeInfoResponse>
}
