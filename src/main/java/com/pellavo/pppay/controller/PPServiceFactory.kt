package com.pellavo.pppay.controller

import com.pellavo.mvvm.api.URLConstant
import com.pellavo.pppay.api.PPPaymentApiService
import com.pellavo.pppay.enums.PPPayEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the SDK's Retrofit services against the base URL of the environment the SDK was set to.
 */
object PPServiceFactory {

    fun baseUrl(environment: PPPayEnvironment): String = when (environment) {
        PPPayEnvironment.TEST -> URLConstant.BASE_URL_TEST
        PPPayEnvironment.SANDBOX -> URLConstant.BASE_URL_SANDBOX
        PPPayEnvironment.PROD -> URLConstant.BASE_URL_PROD
    }

    fun <T> create(environment: PPPayEnvironment, service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl(environment))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    fun createService(environment: PPPayEnvironment): PPPaymentApiService = create(environment, PPPaymentApiService::class.java)
}
