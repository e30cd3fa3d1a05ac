package com.pellavo.threeds.controller

import com.pellavo.pppay.controller.PPServiceFactory
import com.pellavo.pppay.enums.PPPayEnvironment
import com.pellavo.threeds.api.PP3DSecureApiService

/**
 * The 3-D Secure service of the SDK, on the same base URL as its payment service.
 */
fun createPP3DSecureApiService(environment: PPPayEnvironment): PP3DSecureApiService =
    PPServiceFactory.create(environment, PP3DSecureApiService::class.java)
