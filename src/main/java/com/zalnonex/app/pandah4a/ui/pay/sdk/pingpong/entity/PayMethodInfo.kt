/*
 * Wraps an optional Card; the no-argument instance carries no card.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity

data class PayMethodInfo(
    val card: Card? = null
)
