/*
 * Carries the shop id plus an optional product, secondary menu and menu type.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.main.entity

data class MarketStoreCategoryRequestParams(
    val shopId: Long,
    val productId: Long?,
    val secondaryMenuId: Int?,
    val menuType: Int?
)
