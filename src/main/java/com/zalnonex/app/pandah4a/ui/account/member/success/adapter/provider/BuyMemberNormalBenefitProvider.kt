/*
 * Binds one ordinary benefit row on the membership success list: a serial number, a styled title
 * and plain description text. The serial comes from the owning adapter's real position plus one.
 * Both spans are built by a lazily created helper that uses the provider's context.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.helper.MemberBenefitHelper
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.BuyMemberSuccessBenefitAdapter

/**
 * 普通的开通成功页权益。
 */
class BuyMemberNormalBenefitProvider : BaseItemProvider<OpenVipBenefitDetail>() {

    /**
     * Created on first use, so context is read only when a row is first bound.
     */
    private val memberBenefitHelper: MemberBenefitHelper by lazy {
        MemberBenefitHelper(
            context
        )
    }

    override val itemViewType: Int = PROVIDER_TYPE_BUY_MEMBER_NORMAL_BENEFITS
    override val layoutId: Int = R.layout.item_recyler_buy_member_normal_benefits

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        helper.setText(
            R.id.tv_benefit_serial,
            memberBenefitHelper.buildBenefitSerialSpan(
                (getAdapter() as? BuyMemberSuccessBenefitAdapter)?.run {
                    // One is added so that real position 0 is shown as 1.
                    getRealPosition(helper.bindingAdapterPosition) + 1
                }.toString()
            )
        )
        // A null title is passed on as empty text.
        helper.setText(
            R.id.tv_benefit_title,
            memberBenefitHelper.createBenefitTitleSpan(
                context,
                item.benefitTitle ?: "",
                item.benefitTitleMap,
            )
        )
        helper.setText(R.id.tv_benefit_desc, item.benefitContent)
    }

    companion object {

        /** 普通的开通成功页权益类型  */
        const val PROVIDER_TYPE_BUY_MEMBER_NORMAL_BENEFITS = 3
    }
}
