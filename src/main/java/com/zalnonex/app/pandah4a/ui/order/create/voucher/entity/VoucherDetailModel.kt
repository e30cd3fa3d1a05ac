package com.zalnonex.app.pandah4a.ui.order.create.voucher.entity

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean

/**
 * @description 适用用途：
 * shopLogo 店铺logo, isSel 这笔订单 是否 正在使用这张优惠卷
 */
data class VoucherDetailModel(
    var infoBean: VoucherInfoBean,
    var shopLogo: String?,
    var isSel: Boolean,
    val isAvailable: Boolean = true,
)
