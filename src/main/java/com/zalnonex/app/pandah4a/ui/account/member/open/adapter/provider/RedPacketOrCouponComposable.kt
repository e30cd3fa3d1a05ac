/*
 * Renders one lazy-list row and uses the coupon's redPacketType to choose which provider item
 * draws it.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail

/**
 * 列表项内容：红包类型为 105 时按商品券渲染，否则按普通券渲染。
 */
class RedPacketOrCouponComposable(
    private val items: List<OpenVipCouponDetail>,
    private val provider: OpenVipCouponBenefitProvider,
    private val data: OpenVipBenefitDetail,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val detail = items[index]
        // Only an exact 105 selects SybeZaItem; every other value falls through to the normal
        // coupon item, together with data's benefit type.
        if (detail.redPacketType == 105) {
            provider.SybeZaItem(detail, false)
        } else {
            provider.NormalCouponItem(data.benefitType, detail, false)
        }
    }
}
