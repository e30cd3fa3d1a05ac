/*
 * Immutable fee line holding display texts, flags, an OrderAmountItemDesBean and nested sub-rows;
 * equality compares all nine fields, calling the bean's equals.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean

data class CheckoutFeeRow(
    val name: String,
    val priceText: String,
    val originalPriceText: String?,
    val isRedPrice: Boolean,
    val showInfoIcon: Boolean,
    val feeBean: OrderAmountItemDesBean,
    val showVipLabel: Boolean,
    val vipLevel: Int,
    val subRows: List<CheckoutFeeSubRow>,
)
