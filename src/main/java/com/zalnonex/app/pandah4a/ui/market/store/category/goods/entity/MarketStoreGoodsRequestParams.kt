/*
 * Holds the store, menu and optional filter values for a store goods request.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity

data class MarketStoreGoodsRequestParams(
    val shopId: Long,
    val menuId: Int,
    val menuType: Int,
    var keywords: String? = null,
    var productIdList: List<Long>? = null,
    var deliveryType: Int? = null,
)
