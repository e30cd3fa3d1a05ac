package com.brarador.sdk.data.api.request

/**
 * charge request payment data data model
 */
data class RequestChargePaymentData(
    var pan: String?,
    var first_name: String?,
    var last_name: String?,
    var expiry: String?,
    var cvv: String?
)
