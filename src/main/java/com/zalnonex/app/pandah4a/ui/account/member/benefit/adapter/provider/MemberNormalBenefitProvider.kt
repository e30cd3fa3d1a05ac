/*
 * Binds one generic member-benefit row in a provider-based multi-type list. The adapter picks this
 * provider by its item view type and inflates the given layout. convert then fills the icon, title
 * and description from an OpenVipBenefitDetail.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail

/**
 * 会员通用权益类型
 */
class MemberNormalBenefitProvider : BaseItemProvider<OpenVipBenefitDetail>() {
    companion object {
        /**
         * Item view type 3. An item is routed to this provider only when the adapter reports this
         * same value for it.
         */
        const val PROVIDER_TYPE_NORMAL_BENEFITS = 3
    }

    override val itemViewType: Int
        get() = PROVIDER_TYPE_NORMAL_BENEFITS

    override val layoutId: Int
        get() = R.layout.item_recycler_member_normal_benefit

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        // The icon comes from the benefit type, while the title and description are copied
        // straight from the item with no formatting.
        helper.setImageResource(R.id.iv_benefit_icon, this.getBenefitIcon(item.benefitType))
        helper.setText(R.id.tv_benefit_title, item.benefitTitle)
        helper.setText(R.id.tv_benefit_desc, item.benefitContent)
    }

    /**
     * Maps benefitType to a small icon resource. Type 6 and any unlisted type, including 0, share
     * the store member coupon icon, so an unknown type never leaves the image empty.
     */
    private fun getBenefitIcon(benefitType: Int): Int {
        return when (benefitType) {
            6 -> R.drawable.ic_member_benefit_icon_store_member_coupon_small
            9 -> R.drawable.ic_member_benefit_icon_customer_service_small
            10 -> R.drawable.ic_member_benefit_icon_universal_small
            else -> R.drawable.ic_member_benefit_icon_store_member_coupon_small
        }
    }
}
