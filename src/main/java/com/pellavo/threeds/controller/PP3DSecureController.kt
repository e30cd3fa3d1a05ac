/*
 * Runs the 3-D Secure API calls off the main thread: each suspend method switches to
 * Dispatchers.IO and forwards to the matching PP3DSecureApiService call, returning its result
 * unchanged. The service is built lazily on first use from the environment given to the
 * constructor.
 */
package com.pellavo.threeds.controller

import com.pellavo.mvvm.api.response.BaseResult
import com.pellavo.pppay.enums.PPPayEnvironment
import com.pellavo.pppay.model.PPThreeDSecureInitRequest
import com.pellavo.threeds.api.PP3DSecureApiService
import com.pellavo.threeds.model.PPThreeDSecureInitResponse
import com.pellavo.threeds.model.ThreeDSValidationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 class PP3DSecureController (environment: PPPayEnvironment) {

    private val mPP3DSecureApiService: PP3DSecureApiService by lazy {
        createPP3DSecureApiService(environment)
    }

    /**
     * Nothing is caught here, so network or HTTP failures from the service propagate to the
     * calling coroutine.
     */
    suspend fun sendThreeDSValidationData(
        url: String,
        request: ThreeDSValidationRequest
    ): Map<String, Any> =
        withContext(Dispatchers.IO) {
            mPP3DSecureApiService.sendThreeDSValidationData(url, request)
        }

    suspend fun startCreateJWTRequest(
        request: PPThreeDSecureInitRequest
    ): BaseResult<PPThreeDSecureInitResponse> = withContext(Dispatchers.IO) {
        mPP3DSecureApiService.createJWT(request)
    }
}
