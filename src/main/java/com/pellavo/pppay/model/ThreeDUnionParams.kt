/*
 * Holds five optional strings, each null unless passed to the constructor.
 */
package com.pellavo.pppay.model

data class ThreeDUnionParams(
    val sdkTermUrl: String? = null,
    val termUrl: String? = null,
    val threeDChannel: String? = null,
    val threeDContinue: String? = null,
    val threeDResult: String? = null
)
