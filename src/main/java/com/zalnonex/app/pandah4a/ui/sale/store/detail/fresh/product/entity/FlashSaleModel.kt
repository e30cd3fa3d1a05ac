package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity

/**
 * 秒杀模块的数据模型
 */
data class FlashSaleModel(
    val shopId: Long,
    val sectionName: String,
    val displayStyle: Int = 0,
    val groups: List<SupermarketV2SecSkillGroupBean>,
    val selectedGroupIndex: Int = 0,
)
