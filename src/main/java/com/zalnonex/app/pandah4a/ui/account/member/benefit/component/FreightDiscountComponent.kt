/*
 * Fills the delivery-fee benefit card on the member benefits page from a DeliveryDiscountBean.
 * bindViewData first sets the count area through showNum, then writes the saved amount formatted
 * with the bean's currency, and then the delivery description. showNum has two branches on
 * deliveryUseNumLimit. The counted branch shows the remaining and total numbers with their labels
 * visible. The unlimited branch writes the unlimited-times text and hides the total and label
 * views.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.component

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.account.member.BusinessOpenVip
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.DeliveryDiscountBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 会员权益页面配送减免
 */
class FreightDiscountComponent(
        baseView: IBaseView<*>,
        root: LinearLayout,
        discountBean: DeliveryDiscountBean
) : MemberBenefitComponent<DeliveryDiscountBean>(baseView, root, discountBean, R.layout.layout_freight_discount) {
    override fun bindViewData() {
        this.showNum()
        val money = BusinessPrice.parseMoneyWithCurrency(dataBean.currency, dataBean.deliverySaveAmount)
        ToolView.setText(view.findViewById(R.id.tv_delivery_saved), money)
        ToolView.setText(view.findViewById(R.id.tv_delivery_used_num), dataBean.deliveryDesc)
    }

    private fun showNum() {
        // Only a limit value of exactly 1 takes the counted branch, and 0, 2 or any other value
        // falls to the unlimited text. The total line formats deliveryUseNum rather than the limit
        // field, and the remain view gets deliveryRemainNum as a plain integer string.
        if (dataBean.deliveryUseNumLimit == 1) {
            ToolView.setText(
                    view.findViewById(R.id.tv_member_benefit_coupon_valid_count),
                    context.getString(R.string.member_benefit_delivery_valid_count, dataBean.deliveryRemainNum)
            )
            ToolView.setText(
                    view.findViewById(R.id.tv_member_benefit_coupon_total_count),
                    context.getString(R.string.voucher_benefit_total_count, dataBean.deliveryUseNum)
            )
            ToolView.setText(view.findViewById(R.id.tv_delivery_remain_num), dataBean.deliveryRemainNum.toString())
            ToolView.showView(
                    view.findViewById(R.id.tv_member_benefit_coupon_total_count),
                    view.findViewById(R.id.tv_delivery_remain_txt),
                    view.findViewById(R.id.tv_valid_count_flag)
            )
        } else {
            // The valid-count line gets the unlimited string with line breaks removed so it stays
            // on one row. tv_delivery_remain_num below gets the original string, breaks included,
            // through setTextSpannable.
            ToolView.setText(
                    view.findViewById(R.id.tv_member_benefit_coupon_valid_count),
                    context.getString(R.string.vip_delivery_unlimited_times).replace("\n", "")
            )
            BusinessOpenVip.setTextSpannable(
                    view.findViewById(R.id.tv_delivery_remain_num),
                    context.getString(R.string.vip_delivery_unlimited_times),
                    ToolSize.dp2px(17f), 1, -0x1, Typeface.NORMAL, -0x1
            )

            // These views are hidden here and shown in the other branch, so each branch sets
            // visibility itself instead of relying on the layout default.
            ToolView.hideView(
                    view.findViewById(R.id.tv_member_benefit_coupon_total_count),
                    view.findViewById(R.id.tv_delivery_remain_txt),
                    view.findViewById(R.id.tv_valid_count_flag)
            )
        }
    }
}
