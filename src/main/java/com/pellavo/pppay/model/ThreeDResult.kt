/*
 * Holds paReq and authenticationTransactionId as strings, each empty unless given.
 */
package com.pellavo.pppay.model

data class ThreeDResult(
    val paReq: String = "",
    val authenticationTransactionId: String = ""
)
