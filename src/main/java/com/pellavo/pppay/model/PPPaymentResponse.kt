/*
 * Holds one payment response as a data class in which only code is non-null and defaults to an
 * empty string; every other field defaults to null. The secondary constructors and errorParam
 * build status replies by turning a numeric code into its decimal string.
 */
package com.pellavo.pppay.model

import com.pellavo.pppay.enums.PaymentStatusEnum

data class PPPaymentResponse(
    val accId: String? = null,
    val amount: String? = null,
    val clientId: String? = null,
    val code: String = "",
    val description: String? = null,
    val currency: String? = null,
    val language: String? = null,
    val notificationUrl: String? = null,
    val paymentBrand: String? = null,
    val paymentType: String? = null,
    val msg: String? = null,
    val merchantTransactionId: String? = null,
    val relateTransactionId: String? = null,
    val shopperResultUrl: String? = null,
    val sign: String? = null,
    val signType: String? = null,
    val status: String? = null,
    val token: String? = null,
    val threeDContinue: String? = null,
    val threeDUnionParams: ThreeDUnionParams? = null,
    val transactionId: String? = null,
    val transactionTime: String? = null
) {

    /**
     * A code of 7 is stored as "7", and all other fields stay null.
     */
    constructor(code: Int, description: String?) : this(code = code.toString(), description = description)

    constructor(enum: PaymentStatusEnum) : this(code = enum.code.toString(), description = enum.message)

    /**
     * Reads nothing from this instance and returns a new response; argName "amount" yields
     * description "amount is null".
     */
    fun errorParam(argName: String): PPPaymentResponse {
        return PPPaymentResponse(code = PaymentStatusEnum.PARAM_ERROR.code.toString(), description = "$argName is null")
    }

    /**
     * 是否在3D验证
     */
    fun needThreeDContinue(): Boolean {
        // Exact, case-sensitive match, so null or "TRUE" gives false.
        return "true" == threeDContinue
    }

    companion object {
        /**
         * These are Ints while code is a String, so a check against them has to compare code with
         * SUCCESS.toString(), that is "0".
         */
        const val SUCCESS = 0
        const val ERROR = 1
        const val CANCEL = 2
    }
}
