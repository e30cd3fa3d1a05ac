/*
 * Shows member coupon benefits in a multi-type list with two item providers, both built from the
 * same currency symbol and level style. getItemType decides the type for each row: a benefitType
 * of 8 gives type 2, and anything else gives type 1.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.adapter

import app.member.coupon.CouponBenefitProvider
import app.member.coupon.CouponInflateProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView

class MemberCombinedOrderBenefitAdapter(
    private val currencySymbol: String?,
    private val memberLevelStyle: MemberCombinedOrderView.MemberLevelStyle?,
    private val couponList: MutableList<OpenVipCouponDetail>?,
) : BaseProviderMultiAdapter<OpenVipCouponDetail>(couponList) {

    init {
        this.addItemProvider(CouponBenefitProvider(this.currencySymbol, memberLevelStyle))
        this.addItemProvider(CouponInflateProvider(this.currencySymbol, memberLevelStyle))
    }

    /**
     * A position past the end of the list, or an item whose benefitType is null, gives a null
     * comparison and falls through to type 1.
     */
    override fun getItemType(data: List<OpenVipCouponDetail>, position: Int): Int {
        val benefit = data.getOrNull(position)
        if (benefit?.benefitType == 8) {
            return 2
        }

        return 1
    }
}
