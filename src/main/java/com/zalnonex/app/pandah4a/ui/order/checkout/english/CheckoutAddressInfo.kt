/*
 * Checkout address display data; only primaryText is required, and the other fields default to
 * null.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

data class CheckoutAddressInfo(
    val primaryText: String,
    val secondaryText: String? = null,
    val distanceTip: String? = null,
    val recommendAddress: CheckoutRecommendAddress? = null,
)
