package com.pellavo.pppay.model

/**
 * 通过cardToken进行支付
 */
data class CardPayMethod (
    val cardToken: String? = null,
    val merchantUserId: String? = null,
    val cardNumber: String? = null,
    val cardExpireMonth: String? = null,
    val cardExpireYear: String? = null
)
