/*
 * Fills the merchant coupon benefit card. It writes a fixed title, a price line built from the
 * currency and the saved amount, and the benefit title and content from a MemberShopCouponBean.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.component

import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.widget.LinearLayout
import android.widget.TextView

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberShopCouponBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 权益-商家优惠券
 */
class MemberShopCouponComponent(
    baseView: IBaseView<*>, root: LinearLayout, benefitDetailBean: MemberShopCouponBean
) : MemberBenefitComponent<MemberShopCouponBean>(
    baseView,
    root,
    benefitDetailBean,
    R.layout.item_recycler_member_benefit_shop_coupon
) {
    override fun bindViewData() {
        ToolView.setText(
            view.findViewById(R.id.tv_member_benefit_name), R.string.member_benefit_member_coupon_title
        )
        // The price view gets a spannable rather than plain text, so its size styling survives. If
        // the view is missing, nothing is written.
        view.findViewById<TextView>(R.id.tv_coupon_price)?.run { text = buildPriceText(dataBean) }
        ToolView.setText(view.findViewById(R.id.tv_benefit_content), dataBean.benefitTitle)
        ToolView.setText(view.findViewById(R.id.tv_benefit_desc), dataBean.benefitContent)
    }

    /**
     * The currency is appended at half the relative size, using 33 as the span flags argument, and
     * then the thriftAmount formatted by parsePrice is appended at normal size. For example, a
     * currency of "£" comes out as a small symbol directly in front of the formatted number, with
     * no space between them.
     */
    private fun buildPriceText(shopCouponBean: MemberShopCouponBean): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(shopCouponBean.currency, RelativeSizeSpan(0.5f), 33)
            append(BusinessPrice.parsePrice(shopCouponBean.thriftAmount))
        }
    }
}
