package com.brarador.sdk.data.api.request

/**
 * charge request payment data model
 */
data class RequestChargePayment(
    var method: String,
    var indicator: String,
    var request_token: Boolean,
    var token: String?,
    var nonce: String?,
    var expiry: Long?,
    var client: Array<String>?,
    var data: RequestChargePaymentData?
)
