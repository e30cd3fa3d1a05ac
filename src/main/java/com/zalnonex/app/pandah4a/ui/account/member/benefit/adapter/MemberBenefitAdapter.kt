/*
 * Shows a mixed list of OpenVipBenefitDetail entries, each drawn by one of four registered item
 * providers, chosen by a view type mapped from benefitType.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import benefit.provider.CollectOrderCouponProvider
import benefit.provider.MemberCouponProvider
import benefit.provider.MemberKernelBenefitProvider
import benefit.provider.MemberNormalBenefitProvider

class MemberBenefitAdapter : BaseProviderMultiAdapter<OpenVipBenefitDetail>() {

    init {
        addItemProvider(MemberKernelBenefitProvider())
        addItemProvider(MemberCouponProvider())
        addItemProvider(MemberNormalBenefitProvider())
        addItemProvider(CollectOrderCouponProvider())
    }

    /**
     * benefitType 1, 2, 4, 8 and 11 share type 2, 5 and 7 give 1, 3 gives 4, and any other value
     * gives 3. These numbers must match the item types the registered providers declare.
     */
    override fun getItemType(data: List<OpenVipBenefitDetail>, position: Int): Int {
        return when (data[position].benefitType) {
            1,
            2 -> 2
            5,
            7 -> 1
            8,
            11 -> 2
            4 -> 2
            3 -> 4
            else -> 3
        }
    }
}
