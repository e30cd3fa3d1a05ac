/*
 * Retrofit interface for the 3-D Secure backend: createJWT posts the init request to a fixed
 * relative path and returns a wrapped init response, and sendThreeDSValidationData posts
 * validation data to a caller-supplied URL and returns the JSON body as a map.
 */
package com.pellavo.threeds.api

import com.pellavo.mvvm.api.response.BaseResult
import com.pellavo.pppay.model.PPThreeDSecureInitRequest
import com.pellavo.threeds.model.PPThreeDSecureInitResponse
import com.pellavo.threeds.model.ThreeDSValidationRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PP3DSecureApiService {

    /**
     * 初始化 3D Secure 并获取 JWT
     */
    @POST("v3/threeDSecure/sdk/init")
    suspend fun createJWT(
        @Body request: PPThreeDSecureInitRequest
    ): BaseResult<PPThreeDSecureInitResponse>

    /**
     * 提交 3D Secure 验证数据
     */
    @POST
    suspend fun sendThreeDSValidationData(
        @Url url: String,
        @Body request: ThreeDSValidationRequest
    ): Map<String, Any>
}
