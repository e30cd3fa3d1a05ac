package com.brarador.sdk.data.api

import com.brarador.sdk.data.api.request.RequestCharge
import com.brarador.sdk.data.api.request.RequestConfig
import com.brarador.sdk.data.api.response.CitconApiResponse
import com.brarador.sdk.data.api.response.LoadedConfig
import com.brarador.sdk.data.api.response.PlacedOrder
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API service
 */
internal interface ApiService {

    /**
     * confirm a charge
     * @param request charge data model
     * @return charge response data model
     */
    @POST("charges/{chargeToken}")
    suspend fun confirmCharge(
        @Header("Authorization") tokenHeader: String,
        @Header("Content-Type") contentType: String,
        @Path("chargeToken") chargeToken: String,
        @Body request: RequestCharge,
    ): CitconApiResponse<PlacedOrder>

    /**
     * load config
     * @param request config data model
     */
    @POST("config")
    suspend fun loadConfig(
        @Header("Authorization") tokenHeader: String,
        @Header("Content-Type") contentType: String,
        @Body request: RequestConfig,
    ): CitconApiResponse<LoadedConfig>
}
