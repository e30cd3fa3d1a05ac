/*
 * Chooses which coupon row composable draws one benefit by switching on benefitType; types 3, 8
 * and 11 each have their own item.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.Composable
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail

@Composable
internal fun BuyMemberCouponBenefitProvider.BenefitContentByType(
    data: OpenVipBenefitDetail,
) {
    when (data.benefitType) {
        3 -> {
            CollectOrderCouponItem(data)
        }
        8 -> {
            MemberInflateCouponItem(data)
        }
        11 -> {
            FreshCouponItem(data)
        }
        else -> {
            // Every other type shows only the first red-packet entry, and a null or empty list
            // shows nothing.
            data.redPacketBenefitList?.firstOrNull()?.run {
                NormalCouponItem(data.benefitType, this)
            }
        }
    }
}
