/*
 * Binds the membership entry row, showing a savings hint, a benefit-count tip, the button text and
 * a benefit description, and marks the row for exposure tracking. Missing numbers fall back to
 * defaults: a null currency becomes an empty string, a null amount becomes 0.0 and a null count
 * becomes 0.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.helper.MemberBenefitHelper
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView
import com.tmall.wireless.view.tracker.setExposureData

class AccountMemberRevisionBinder : QuickItemBinder<AccountMemberRevisionBinderModel>() {

    /**
     * The helper is built lazily on first use, which happens inside convert when the binder's
     * context can be read.
     */
    private val memberBenefitHelper: MemberBenefitHelper by lazy { MemberBenefitHelper(context) }

    override fun convert(holder: BaseViewHolder, data: AccountMemberRevisionBinderModel) {
        val memberBenefitsItemContainerView =
            holder.getViewOrNull<MemberBenefitsItemContainerView>(R.id.mbiv_container)
        memberBenefitsItemContainerView?.setRightTopText(
            memberBenefitHelper.buildBenefitSaveHintSpan(
                data.thriftDesc, data.currency ?: "", data.thriftAmount?.toDouble() ?: 0.0
            )
        )
        val benefitCount = data.benefitCount ?: 0
        // Only a count above 1 uses the plural text with the number, for example 3 gives the count
        // string, while 0, 1 or null give the single-benefit text.
        holder.setText(
            R.id.tv_member_tip,
            if (benefitCount > 1) context.getString(R.string.member_open_vip_benefit_count, benefitCount)
            else context.getString(R.string.member_open_vip_benefit_single)
        )
        holder.setText(R.id.tv_member_action, data.btnValue)
        holder.setText(R.id.tv_member_benefit_hint, data.benefitDesc)

        // Exposure data carries only a fixed module name and no position or item fields.
        holder.itemView.setExposureData {
            it.put("module_name", "会员入口")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_account_member_revision
    }
}
