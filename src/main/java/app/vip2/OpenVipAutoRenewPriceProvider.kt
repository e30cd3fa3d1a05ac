/*
 * Binds the auto-renew price card: it picks the first payable price from the model's detail bean,
 * shows it as the large price with a label, and shows the member price struck through only when
 * the first price is lower. The first-price fallback and label choice are repeated in
 * OpenVipMultiplePriceProvider, and OpenVipSubmitProvider computes the button price the same way,
 * so these must change together.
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
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipAutoRenewPriceModel

/**
 * Member page auto-renew price provider.
 *
 * This block renders the first-month price card of the auto-renew option.
 */
class OpenVipAutoRenewPriceProvider : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = LayoutIds.item_recycler_open_vip_auto_renew_price

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is OpenVipAutoRenewPriceModel) {
            val detail = item.vipDetailBean
            // A negative firstMonthPrice falls back to renewPrice while zero is kept: -1 with
            // renewPrice 8 gives 8, and 0 gives 0.
            val firstPrice = if (detail.firstMonthPrice >= 0) detail.firstMonthPrice else detail.renewPrice
            val discountText = PriceFormatter.concatPriceTextInt(detail.currency, firstPrice)
            val originalText = PriceFormatter.concatPriceText(detail.currency, detail.memberPrice.toDouble())

            helper.setText(ViewIds.tv_renewal_discount_price, OpenVipHelper.buildLeadingCharSpan(discountText, 15))
            helper.setText(ViewIds.tv_renewal_original_price, originalText)
            helper.setText(ViewIds.tv_renewal_price_name, resolveFirstPriceTextRes(detail))
            helper.setText(ViewIds.tv_vip_desc, item.payPatternTipValue)
            helper.getView<View>(ViewIds.v_renewal_type_bg).isSelected = true

            // Example: a first price of 5 against a member price of 10 shows the original price
            // struck through; 10 against 10 hides it.
            if (firstPrice < detail.memberPrice) {
                helper.getView<TextView>(ViewIds.tv_renewal_original_price).paint.apply {
                    flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                helper.setGone(ViewIds.tv_renewal_original_price, false)
            } else {
                helper.setGone(ViewIds.tv_renewal_original_price, true)
            }
        }
    }

    /**
     * A first-pay-renew flag of 1 wins even when firstMonthPrice is set.
     */
    private fun resolveFirstPriceTextRes(detail: OpenVipDetailBean): Int {
        return when {
            detail.isFirstPayRenew == 1 -> StringIds.vip_first_buy_price
            detail.firstMonthPrice >= 0 -> StringIds.vip_first_moth
            else -> StringIds.vip_auto_price
        }
    }
}
