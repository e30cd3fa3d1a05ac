/*
 * Picks which coupon renderer from OpenVipCouponBenefitProvider draws a benefit detail, based on
 * the detail's numeric benefit type.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.runtime.Composable
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail

/**
 * Resolves the coupon benefit item render entry by benefit type.
 */
internal class BenefitContentSwitch(
    private val detail: OpenVipBenefitDetail,
    private val provider: OpenVipCouponBenefitProvider,
) {
    @Composable
    fun Content() {
        // Types 8 and 11 each have their own renderer. Every other value, including unknown ones,
        // falls back to NormalCouponItemList.
        when (detail.benefitType) {
            8 -> with(provider) {
                FreshCouponItemList(detail)
            }
            11 -> with(provider) {
                MemberInflateCouponItem(detail)
            }
            else -> with(provider) {
                NormalCouponItemList(detail)
            }
        }
    }
}
