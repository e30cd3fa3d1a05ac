package com.zalnonex.app.pandah4a.ui.order.red.entity.binder

import androidx.compose.runtime.internal.StabilityInferred

import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.RedPkgTipsBean

/**
 * 优惠信息
 */
@StabilityInferred(parameters = 0)
data class OrderRedContentItemModel(
    val redBean: RedItemBean,
    val redPkgTipsInfo: List<RedPkgTipsBean>? = null,
    val hasMoreInfo: Boolean = false,
    val isInvalid: Boolean = false,
    var isSelected: Boolean = false,
    var isShowAllInfo: Boolean = false
)
