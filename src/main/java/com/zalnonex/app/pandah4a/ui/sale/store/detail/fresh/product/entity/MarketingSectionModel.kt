package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean

/**
 * 营销活动专区模块化数据模型
 */
data class MarketingSectionModel(
    val shopId: Long,
    val sectionName: String,
    val sectionType: Int,
    val groupId: Long = 0L,
    val productList: List<ProductBean>
)
