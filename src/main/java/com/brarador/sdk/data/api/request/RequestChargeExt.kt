package com.brarador.sdk.data.api.request

/**
 * charge request extension fields data model
 */
data class RequestChargeExt(
    var device: RequestExtDevice?
)
