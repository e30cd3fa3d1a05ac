/*
 * Builds an ApiService for a given base URL through Retrofit, using an OkHttp client with fixed
 * timeouts that TrackInstrument wraps, and Gson for JSON.
 */
package com.brarador.sdk.data.api

import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * build API service
 */
internal object RetrofitBuilder {
    private fun getRetrofit(url: String): Retrofit {
        // Connect and write time out after 10 seconds and read after 30, and a failed connection
        // is not retried.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)

        // Retrofit rejects a base URL without a trailing slash.
        return Retrofit.Builder()
            .baseUrl(url)
            .client(TrackInstrument.trackOkHttpBuilder(okHttpClient))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * get API service
     */
    fun apiService(url: String): ApiService = getRetrofit(url).create(ApiService::class.java)
}
