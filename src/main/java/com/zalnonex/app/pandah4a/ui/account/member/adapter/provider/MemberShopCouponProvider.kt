/*
 * Binds a member shop-coupon benefit row in a multi-type list. convert first insets the row by
 * 12dp on each side. Only for OpenVipBenefitDetail items does it then fill the price, fixed title,
 * benefit title and benefit content. The price is a spannable that puts the currency at half size
 * before the bold, formatted thrift amount.
 */
package com.zalnonex.app.pandah4a.ui.account.member.adapter.provider

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolSize

/**
 * @desc 商店券
 */
class MemberShopCouponProvider : BaseItemProvider<Any>() {
    /**
     * The list picks this provider for rows of type 10, so this number must stay distinct from the
     * other providers' types (3 and 4 below).
     */
    override val itemViewType: Int get() {
        return 10
    }

    override val layoutId: Int get() {
        return R.layout.item_recycler_member_benefit_shop_coupon
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The margins are set before the type check, so a row bound with any other item still gets
        // the 12dp inset.
        val itemHorizontalPadding = ToolSize.dp2px(12F)
        (helper.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = itemHorizontalPadding
            marginEnd = itemHorizontalPadding
        }
        if (item !is OpenVipBenefitDetail) {
            return
        }
        helper.setText(R.id.tv_coupon_price, buildPriceText(item))
        helper.setText(R.id.tv_member_benefit_name, R.string.member_benefit_member_coupon_title)
        helper.setText(R.id.tv_benefit_content, item.benefitTitle)
        helper.setText(R.id.tv_benefit_desc, item.benefitContent)
    }

    /**
     * Both appends use SPAN_EXCLUSIVE_EXCLUSIVE, so the half-size span covers only the currency
     * and the bold span covers only the amount. Text added later would take neither style.
     */
    private fun buildPriceText(shopCouponBean: OpenVipBenefitDetail): SpannableStringBuilder {
        val priceTextBuilder = SpannableStringBuilder()
        priceTextBuilder.append(shopCouponBean.currency, RelativeSizeSpan(0.5f), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceTextBuilder.append(BusinessPrice.parsePrice(shopCouponBean.thriftAmount), StyleSpan(Typeface.BOLD), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        return priceTextBuilder
    }


}
