/*
 * Wraps the payment API for SDK callers. sign checks the salt and signType entries in the request
 * map and hands them to SignUtils, throwing PayException with the parameter-error code on any
 * blank value. The suspend methods run each call on Dispatchers.IO and return an empty map when
 * the reply is null.
 */
package com.pellavo.pppay.controller

import com.pellavo.mvvm.api.error.ErrorUtil
import com.pellavo.pppay.PayException
import com.pellavo.pppay.api.PPPaymentApiService
import com.pellavo.pppay.enums.PPPayEnvironment
import com.pellavo.pppay.enums.PaymentStatusEnum
import com.pellavo.pppay.util.SignUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.concurrent.thread

/**
 * Desc：SDK的Controller
 */
class PPPayController(environment: PPPayEnvironment) {
    /**
     * The service is created on first access, so building the controller does no network setup,
     * and sign never touches it.
     */
    private val mPPPaymentApiService : PPPaymentApiService by lazy { PPServiceFactory.createService(environment) }

    /**
     * 生成签名
     */
    @Throws(PayException::class)
    fun sign(signType: Int = 0, request: Map<String, Any?>): String {
        // Both values are read from the same map that gets signed and are cast as String?, so a
        // non-String value throws ClassCastException rather than PayException.
        val salt = request["salt"] as String?
        val signTypeName = request["signType"] as String?
        if (salt.isNullOrBlank()) {
            throw PayException(
                PaymentStatusEnum.PARAM_ERROR.code,
                "salt is null"
            )
        }
        if (signTypeName.isNullOrBlank()) {
            throw PayException(
                PaymentStatusEnum.PARAM_ERROR.code,
                "signType is null"
            )
        }
        // The Int signType argument (default 0) is passed alongside the map's signType name, and a
        // null or blank result is treated as a parameter error.
        val sign = SignUtils.signature(signTypeName, salt, signType, request)
        if (sign.isNullOrBlank()) {
            throw PayException(
                PaymentStatusEnum.PARAM_ERROR.code,
                "sign is null"
            )
        }
        return sign
    }

    /**
     * Runs an empty blocking coroutine on a worker thread, rethrows any captured error
     * as PayException and otherwise returns null.
     */
    @Throws(PayException::class, InterruptedException::class)
    fun allowedCardNetworks(canGooglePayRequest: Map<String, Any>): List<Any>? {
        // A code of 0 and a null message mean no error. The worker thread writes these, and join
        // makes those writes visible here.
        var code : Int = 0
        var message : String? = null
        val job = thread {
            try {
                runBlocking {
                }
            } catch (throwable: Throwable) {
                val error = ErrorUtil.getError(0, throwable)
                code = error.code
                message = error.errMsg
            }
        }
        job.join()
        // An error is rethrown only when it has a non-zero code and a message. Otherwise the
        // method falls through to null.
        if (code != 0 && message != null) throw PayException(code, message!!)
        // 返回
        return null
    }


    // 支付
    suspend fun payment(params: Map<String, Any>): Map<String, Any> {
        return withContext(Dispatchers.IO) {
            // A null body becomes an empty map, so callers never receive null.
            mPPPaymentApiService.payment(params) ?: emptyMap()
        }
    }

    // 支付查询
    suspend fun queryPayment(params: Map<String, Any>): Map<String, Any> {
        return withContext(Dispatchers.IO) {
            mPPPaymentApiService.queryPayment(params) ?: emptyMap()
        }
    }

    // 查询银行卡列表
    suspend fun queryCard(params: Map<String, Any>): Map<String, Any> {
        return withContext(Dispatchers.IO) {
            mPPPaymentApiService.queryCard(params) ?: emptyMap()
        }
    }

    // 绑定卡信息
    suspend fun bindToken(params: Map<String, Any>): Map<String, Any> {
        return withContext(Dispatchers.IO) {
            mPPPaymentApiService.bindToken(params) ?: emptyMap()
        }
    }

    // 解绑卡信息
    suspend fun unbindToken(params: Map<String, Any>): Map<String, Any> {
        return withContext(Dispatchers.IO) {
            mPPPaymentApiService.unbindToken(params) ?: emptyMap()
        }
    }
}
