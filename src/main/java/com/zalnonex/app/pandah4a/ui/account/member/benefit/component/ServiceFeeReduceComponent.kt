/*
 * Fills the platform service-fee reduction card on the member benefits page from a
 * PlatformFeeReduceBean. bindViewData sets the count area through showNum, then writes the saved
 * amount with its currency and the benefit content. showNum switches on useNumLimit between two
 * layouts. The counted layout shows the remaining and total numbers with their labels visible. The
 * unlimited layout shows the unlimited-times text and hides those labels.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.component

import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.account.member.BusinessOpenVip
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.PlatformFeeReduceBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 会员权益页面平台服务费减免
 */
class ServiceFeeReduceComponent(
    baseView: IBaseView<*>,
    root: LinearLayout,
    platformFeeReduceBean: PlatformFeeReduceBean
) : MemberBenefitComponent<PlatformFeeReduceBean>(
    baseView,
    root,
    platformFeeReduceBean,
    R.layout.layout_service_fee_reduce
) {

    override fun bindViewData() {
        this.showNum()
        val money = BusinessPrice.parseMoneyWithCurrency(dataBean.currency, dataBean.thriftAmount)
        ToolView.setText(view.findViewById(R.id.tv_saved), money)
        // The benefit content goes into the view with id tv_delivery_used_num, which this layout
        // also uses.
        ToolView.setText(view.findViewById(R.id.tv_delivery_used_num), dataBean.benefitContent)
    }

    private fun showNum() {
        // Any nonzero limit counts as limited, and the total line shows useNumLimit itself. For
        // example, useNumLimit 3 with remainNum 1 puts 1 in the valid line and the remain view,
        // and 3 in the total line. Zero takes the unlimited branch.
        if (dataBean.useNumLimit != 0) {
            ToolView.setText(
                view.findViewById(R.id.tv_member_benefit_coupon_valid_count),
                context.getString(R.string.member_benefit_delivery_valid_count, dataBean.remainNum)
            )
            ToolView.setText(
                view.findViewById(R.id.tv_member_benefit_coupon_total_count),
                context.getString(R.string.voucher_benefit_total_count, dataBean.useNumLimit)
            )
            ToolView.setText(view.findViewById(R.id.tv_remain_num), dataBean.remainNum.toString())
            ToolView.showView(
                view.findViewById(R.id.tv_member_benefit_coupon_total_count),
                view.findViewById(R.id.tv_remain_txt),
                view.findViewById(R.id.tv_valid_count_flag)
            )
        } else {
            // Line breaks are stripped for the single-row valid-count text. tv_remain_num gets the
            // unchanged string through setTextSpannable with white colour arguments.
            ToolView.setText(
                view.findViewById(R.id.tv_member_benefit_coupon_valid_count),
                context.getString(R.string.vip_delivery_unlimited_times).replace("\n", "")
            )
            BusinessOpenVip.setTextSpannable(
                view.findViewById(R.id.tv_remain_num),
                context.getString(R.string.vip_delivery_unlimited_times),
                ToolSize.dp2px(17f),
                1, Color.WHITE, Typeface.NORMAL, Color.WHITE
            )

            ToolView.hideView(
                view.findViewById(R.id.tv_member_benefit_coupon_total_count),
                view.findViewById(R.id.tv_remain_txt),
                view.findViewById(R.id.tv_valid_count_flag)
            )
        }
    }

}
