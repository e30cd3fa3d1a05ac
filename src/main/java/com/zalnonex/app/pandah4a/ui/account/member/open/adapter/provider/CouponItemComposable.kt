/*
 * Renders one lazy-list row: the coupon at the row index goes, with data's benefit type, to the
 * provider's normal coupon item.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail

/**
 * 列表项内容：按索引取出优惠券并以普通样式渲染。
 */
class CouponItemComposable(
    private val items: List<OpenVipCouponDetail>,
    private val provider: OpenVipCouponBenefitProvider,
    private val data: OpenVipBenefitDetail,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie in 0 until items.size, or the list lookup throws.
        val detail = items[index]
        provider.NormalCouponItem(data.benefitType, detail, false)
    }
}
