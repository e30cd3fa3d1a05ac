package com.zalnonex.app.pandah4a.ui.order.create.voucher.entity

/**
 * @description 适用用途：
 *              marginTop 距离顶部的高度，isAvailable 是否可用，leafNum 树叶子数量
 */
data class OrderVoucherStatusBinderModel(
    val titleRes: Int,
    val marginTop: Float,
    val isAvailable: Boolean = true,
    var leafNum: Int = 0
)
