/*
 * Holds a payment query result as nullable strings, each defaulting to null, so an instance can be
 * built from whatever subset of fields is present.
 */
package com.pellavo.pppay.model

/**
 * Only code and description are var and can be reassigned after construction; the other eighteen
 * fields are fixed, and equality compares all twenty.
 */
data class PPQueryPaymentResponse(
    val accId: String? = null,
    val amount: String? = null,
    val channel: String? = null,
    val checkoutType: String? = null,
    val clientId: String? = null,
    var code: String? = null,
    val currency: String? = null,
    var description: String? = null,
    val language: String? = null,
    val merchantTransactionId: String? = null,
    val notificationUrl: String? = null,
    val paymentBrand: String? = null,
    val paymentType: String? = null,
    val relateTransactionId: String? = null,
    val shopperResultUrl: String? = null,
    val sign: String? = null,
    val signType: String? = null,
    val status: String? = null,
    val transactionId: String? = null,
    val transactionTime: String? = null
)
