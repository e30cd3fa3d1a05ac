/*
 * Groups a shop's name, logo, item count text and goods items.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

data class OrderShopGoodsInfo(
    val shopName: String,
    val shopLogo: String,
    val itemCountText: String,
    val items: List<OrderGoodsItem>,
)
