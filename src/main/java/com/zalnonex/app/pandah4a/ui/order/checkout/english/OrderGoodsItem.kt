/*
 * Display row for one ordered item, with its count and prices held as ready-made strings and
 * originalPriceText optional.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

data class OrderGoodsItem(
    val count: String,
    val name: String,
    val description: String,
    val priceText: String,
    val originalPriceText: String?,
    val deliveryLimitedRes: Int,
)
