/*
 * Non-null name and price text pair nested under a CheckoutFeeRow.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

data class CheckoutFeeSubRow(
    val name: String,
    val priceText: String,
)
