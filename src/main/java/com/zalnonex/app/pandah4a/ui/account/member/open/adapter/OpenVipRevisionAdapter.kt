/*
 * Shows member benefit details as a list with several row layouts. The init block registers three
 * item providers, and getItemType turns each entry's benefitType into item type 1, 2 or 3, which
 * the base adapter uses to pick the provider that binds that row.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider.OpenVipCouponBenefitProvider
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider.OpenVipKernelBenefitProvider
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider.OpenVipNormalBenefitProvider

class OpenVipRevisionAdapter : BaseProviderMultiAdapter<OpenVipBenefitDetail>() {

    /**
     * The base adapter matches each returned item type to the provider declaring that type, so
     * every value returned below needs one registered provider.
     */
    init {
        addItemProvider(OpenVipKernelBenefitProvider())
        addItemProvider(OpenVipCouponBenefitProvider())
        addItemProvider(OpenVipNormalBenefitProvider())
    }

    // Maps a benefit type to the item type: 1 = kernel, 2 = coupon, 3 = normal
    override fun getItemType(data: List<OpenVipBenefitDetail>, position: Int): Int {
        val benefitDetail = data[position]
        // Example: benefitType 8 gives 2, while any unlisted value, such as 6, falls through to 3.
        return when (benefitDetail.benefitType) {
            5,
            7 -> {
                1
            }
            1,
            2,
            8,
            11,
            3,
            4 -> {
                2
            }
            else -> {
                3
            }
        }
    }
}
