/*
 * Immutable checkout price breakdown; only totalOriginalPrice may be null.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

data class CheckoutFeeInfo(
    val subtotalPrice: String,
    val feeRows: List<CheckoutFeeRow>,
    val totalPrice: String,
    val totalOriginalPrice: String?,
)
