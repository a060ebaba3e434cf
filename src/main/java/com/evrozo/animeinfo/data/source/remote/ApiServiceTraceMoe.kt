/*
 * Retrofit interface that uploads an image as a multipart part and returns the parsed search
 * results.
 */
package com.evrozo.animeinfo.data.source.remote

import com.evrozo.animeinfo.model.response.AnimeSearchResultResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiServiceTraceMoe {

    /**
     * The anilistInfo query flag is part of the relative path, so every search sends it.
     */
    @Multipart
    @POST("search?anilistInfo")
    suspend fun search(@Part image: MultipartBody.Part): Response<AnimeSearchResultResponse>

}
