/*
 * Immutable pair of display strings for an address and contact.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

data class CheckoutRecommendAddress(
    val addressText: String,
    val contactText: String,
)
