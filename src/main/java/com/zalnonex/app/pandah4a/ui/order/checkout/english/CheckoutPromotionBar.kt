/*
 * Immutable promotion display value; equality compares amount, visible and hasVip.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

data class CheckoutPromotionBar(
    val amount: String,
    val visible: Boolean,
    val hasVip: Boolean,
)
