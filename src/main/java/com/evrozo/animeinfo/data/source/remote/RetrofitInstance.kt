/*
 * Builds two Retrofit clients, one per base URL, each on first use and then reused; both decode
 * JSON with Gson.
 */
package com.evrozo.animeinfo.data.source.remote

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {

    /**
     * Retrofit rejects base URLs not ending in '/'; relative endpoint paths append after them.
     * The system properties animeinfo.tracemoe.url and animeinfo.jikan.url override them.
     */
    private val BASE_URL_TRACEMOE = System.getProperty("animeinfo.tracemoe.url", "https://api.trace.moe/")
    private val BASE_URL_JIKAN = System.getProperty("animeinfo.jikan.url", "https://api.jikan.moe/v4/")

    /**
     * Lazy initialisation is synchronized by default, so concurrent first calls still build only
     * one client.
     */
    private val retrofitTraceMoe by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL_TRACEMOE)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val retrofitJikan by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL_JIKAN)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each call makes a new proxy from the shared client; callers pass an interface class such as
     * ApiServiceTraceMoe::class.java.
     */
    fun <T> createServiceTraceMoe(serviceClass: Class<T>): T {
        return retrofitTraceMoe.create(serviceClass)
    }

    fun <T> createServiceJikan(serviceClass: Class<T>): T {
        return retrofitJikan.create(serviceClass)
    }
}
