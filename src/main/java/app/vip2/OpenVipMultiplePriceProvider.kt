/*
 * Binds the member page card that offers two plans side by side: a renewal plan priced like the
 * auto-renew card, and a monthly plan that may carry a discounted member price. convert fills the
 * renewal half, then the monthly half, then marks which half is selected from
 * isRenewalRecommendSelected. The price for each half must match what
 * OpenVipSubmitProvider.resolveMultiplePrice puts on the pay button, so both files share the same
 * first-price fallback and isDiscounted rule.
 */
package app.vip2

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.vip.OpenVipHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipMultiplePriceModel
import com.ixrotix.panda.android.lib.tool.DoubleUtils

/**
 * Member page multiple price provider.
 *
 * This provider supports two price cards:
 * - renewal recommendation
 * - monthly card
 */
class OpenVipMultiplePriceProvider : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = LayoutIds.item_recycler_open_vip_multiple_price

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is OpenVipMultiplePriceModel) {
            bindRenewalPrice(helper, item)
            bindMonthPrice(helper, item)
            bindRecommendState(helper, item)
        }
    }

    private fun bindRenewalPrice(helper: BaseViewHolder, item: OpenVipMultiplePriceModel) {
        val detail = item.vipDetailBean
        // Same fallback as the auto-renew card: a negative firstMonthPrice falls back to
        // renewPrice, while zero is kept.
        val firstPrice = if (detail.firstMonthPrice >= 0) detail.firstMonthPrice else detail.renewPrice
        val discountText = PriceFormatter.concatPriceTextInt(detail.currency, firstPrice)
        val originalText = PriceFormatter.concatPriceText(detail.currency, detail.memberPrice.toDouble())

        helper.setText(ViewIds.tv_renewal_discount_price, OpenVipHelper.buildLeadingCharSpan(discountText, 15))
        helper.setText(ViewIds.tv_renewal_original_price, originalText)
        helper.setText(ViewIds.tv_renewal_price_name, resolveFirstPriceTextRes(detail))

        if (firstPrice < detail.memberPrice) {
            helper.getView<TextView>(ViewIds.tv_renewal_original_price).paint.apply {
                flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
            helper.setGone(ViewIds.tv_renewal_original_price, false)
        } else {
            helper.setGone(ViewIds.tv_renewal_original_price, true)
        }
    }

    private fun bindMonthPrice(helper: BaseViewHolder, item: OpenVipMultiplePriceModel) {
        val detail = item.vipDetailBean
        val isDiscount = isDiscounted(detail)
        // Without a discount the member price itself is shown. For example, member price 10 with
        // discount price 0 shows 10 and no struck-through original.
        val discountMemberPrice = if (isDiscount) detail.memberDiscountPrice else detail.memberPrice.toDouble()
        val discountText = PriceFormatter.concatPriceText(detail.currency, discountMemberPrice)
        val originalText = PriceFormatter.concatPriceText(detail.currency, detail.memberPrice.toDouble())

        helper.setText(ViewIds.tv_month_discount_price, OpenVipHelper.buildLeadingCharSpan(discountText, 15))
        helper.setText(ViewIds.tv_month_original_price, originalText)
        // A first-pay flag of 1 selects the first-buy label; any other value uses the experience
        // price hint.
        if (detail.isFirstPay == 1) {
            helper.setText(ViewIds.tv_month_price_name, StringIds.vip_first_buy_price)
        } else {
            helper.setText(ViewIds.tv_month_price_name, StringIds.open_vip_open_experience_price_hint)
        }
        helper.setText(ViewIds.tv_month_vip_type_name, StringIds.open_vip_cart_month_name)

        helper.setGone(ViewIds.tv_month_original_price, !isDiscount)
        // setVisible makes the label invisible rather than gone, so it keeps its space when there
        // is no discount, while the original price and the flag collapse.
        helper.setVisible(ViewIds.tv_month_price_name, isDiscount)
        helper.setGone(ViewIds.tv_month_flag, !isDiscount)

        // With no discount both prices are equal, so this check hides the original price just as
        // the isDiscount line above did.
        if (discountMemberPrice < detail.memberPrice) {
            helper.getView<TextView>(ViewIds.tv_month_original_price).paint.apply {
                flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
            helper.setGone(ViewIds.tv_month_original_price, false)
        } else {
            helper.setGone(ViewIds.tv_month_original_price, true)
        }
    }

    private fun bindRecommendState(helper: BaseViewHolder, item: OpenVipMultiplePriceModel) {
        // The two backgrounds always take opposite selected states, so one plan looks chosen. The
        // description text is set either way, but it is invisible, still taking space, while the
        // monthly plan is chosen.
        helper.getView<View>(ViewIds.v_renewal_type_bg).isSelected = item.isRenewalRecommendSelected
        helper.getView<View>(ViewIds.v_month_type_bg).isSelected = !item.isRenewalRecommendSelected

        helper.setVisible(ViewIds.tv_vip_desc, item.isRenewalRecommendSelected)
        helper.setText(ViewIds.tv_vip_desc, item.payPatternTipValue)
    }

    /**
     * A discount needs a positive discount price below the member price: 10 against 6.99 is true;
     * 10 against 0, or 10 against 10, is false.
     */
    private fun isDiscounted(detail: OpenVipDetailBean): Boolean {
        return detail.memberPrice > detail.memberDiscountPrice && DoubleUtils.isGreaterThan(detail.memberDiscountPrice, 0.0)
    }

    private fun resolveFirstPriceTextRes(detail: OpenVipDetailBean): Int {
        return when {
            detail.isFirstPayRenew == 1 -> StringIds.vip_first_buy_price
            detail.firstMonthPrice >= 0 -> StringIds.vip_first_moth
            else -> StringIds.vip_auto_price
        }
    }
}
