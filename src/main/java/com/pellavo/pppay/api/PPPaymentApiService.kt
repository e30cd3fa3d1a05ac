/*
 * Retrofit interface of suspend POST endpoints for signing, payment, payment query, card listing
 * and card-token bind and unbind. Every call except the sign call sends and receives untyped maps,
 * and PPPayController turns each nullable reply into an empty map.
 */
package com.pellavo.pppay.api

import com.pellavo.pppay.model.PPSignResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PPPaymentApiService {

    // 生成签名
    @POST("mockV3Sign")
    suspend fun mockV3Sign(@Body request: Any): PPSignResponse?

    // 支付
    @POST("acquirer/payment")
    suspend fun payment(@Body request: Map<String, Any>): Map<String, Any>?

    // 银行卡信息查询
    @POST("card/token/getCardList")
    suspend fun queryCard(@Body request: Map<String, Any>): Map<String, Any>?

    // 解绑卡信息
    @POST("card/token/unbind")
    suspend fun unbindToken(@Body request: Map<String, Any>): Map<String, Any>?

    // 绑定银卡信息
    @POST("card/token/bind")
    suspend fun bindToken(@Body request: Map<String, Any>): Map<String, Any>?

    // 支付查询
    @POST("v3/query")
    suspend fun queryPayment(@Body request: Map<String, Any>): Map<String, Any>?

}
