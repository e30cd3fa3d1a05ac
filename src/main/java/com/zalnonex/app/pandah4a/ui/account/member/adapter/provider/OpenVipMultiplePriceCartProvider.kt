/*
 * Draws a two-option VIP price card from one OpenVipDetailBean: an auto-renew option and a
 * one-month option. convert ignores other item types, fills both price blocks, and then calls
 * showCommon. showCommon highlights whichever option isRenewalRecommendSelected names and shows
 * the pay-pattern tip only for the renewal option. Each block shows a currency-formatted pay
 * price, sized through convertPriceToSpanTextSize. The member price is struck through beside it
 * only when the pay price is lower, and is hidden otherwise.
 */
package com.zalnonex.app.pandah4a.ui.account.member.adapter.provider

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.BusinessOpenVip
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipMultiplePriceModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolMath

class OpenVipMultiplePriceCartProvider : BaseItemProvider<Any>() {

    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return R.layout.item_recycler_open_vip_multiple_price
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item !is OpenVipMultiplePriceModel) {
            return
        }
        showRenewalRecommendCart(helper, item)
        showMonthCart(helper, item)
        showCommon(helper, item)
    }

    private fun showCommon(helper: BaseViewHolder, item: OpenVipMultiplePriceModel) {
        // The two backgrounds always take opposite selected states, so exactly one option looks
        // chosen.
        helper.getView<View>(R.id.v_renewal_type_bg).isSelected = item.isRenewalRecommendSelected
        helper.getView<View>(R.id.v_month_type_bg).isSelected = !item.isRenewalRecommendSelected
        helper.setVisible(R.id.tv_vip_desc, item.isRenewalRecommendSelected)
        helper.setText(R.id.tv_vip_desc, item.payPatternTipValue)
    }

    private fun showRenewalRecommendCart(helper: BaseViewHolder, priceModel: OpenVipMultiplePriceModel) {
        with(priceModel.vipDetailBean) {

            // A negative firstMonthPrice falls back to renewPrice, and zero counts as a real
            // price. For example, 0.99 gives 0.99, while -1 gives renewPrice.
            val payPrice = if (firstMonthPrice >= 0) {
                firstMonthPrice
            } else {
                renewPrice
            }

            val payPriceStr = BusinessPrice.parseMoneyWithCurrency(currency , payPrice)

            val orgPrice = BusinessPrice.parseMoneyWithCurrency(currency , memberPrice)

            helper.setText(R.id.tv_renewal_discount_price, BusinessOpenVip.convertPriceToSpanTextSize(payPriceStr,15))

            helper.setText(R.id.tv_renewal_original_price, orgPrice)
            helper.setText(R.id.tv_renewal_price_name, getLeftPriceNameRes(this))

            // The paint flags are overwritten, not combined, with strike-through and anti-alias.
            // For example, member 9.99 with pay 4.99 shows 9.99 struck through. If the pay price
            // equals the member price, the original price is hidden.
            if (payPrice < memberPrice) {
                helper.getView<TextView>(R.id.tv_renewal_original_price).paint.let {
                    it.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    helper.setGone(R.id.tv_renewal_original_price, false)
                }
            } else {
                helper.setGone(R.id.tv_renewal_original_price, true)
            }
        }
    }

    private fun showMonthCart(helper: BaseViewHolder, priceModel: OpenVipMultiplePriceModel) {
        with(priceModel.vipDetailBean) {
            // For example, member 9.99 with discount 5.99 pays 5.99 and shows the flag. A discount
            // of -1 pays the member price of 9.99 and hides the flag, the strike-through price and
            // the price name.
            val isShowDiscountPrice = hasExistDiscount(priceModel.vipDetailBean)
            val payPrice = if (isShowDiscountPrice) {
                memberDiscountPrice
            } else {
                memberPrice
            }
            val payPriceStr = BusinessPrice.parseMoneyWithCurrency(currency , payPrice)

            val orgPrice = BusinessPrice.parseMoneyWithCurrency(currency , memberPrice)

            helper.setText(R.id.tv_month_discount_price, BusinessOpenVip.convertPriceToSpanTextSize(payPriceStr, 15))

            helper.setText(R.id.tv_month_original_price, orgPrice)
            // The label shown above the month price depends only on isFirstPay being exactly 1.
            if (priceModel.vipDetailBean.isFirstPay == 1) {
                helper.setText(R.id.tv_month_price_name, R.string.vip_first_buy_price)
            } else {
                helper.setText(R.id.tv_month_price_name, R.string.open_vip_open_experience_price_hint)
            }
            helper.setText(R.id.tv_month_vip_type_name, R.string.open_vip_cart_month_name)
            helper.setGone(R.id.tv_month_original_price, !isShowDiscountPrice)
            helper.setVisible(R.id.tv_month_price_name, isShowDiscountPrice)
            helper.setGone(R.id.tv_month_flag, !isShowDiscountPrice)

            // When isShowDiscountPrice is true, payPrice is below memberPrice. This check
            // therefore repeats the visibility chosen by the setGone call above, and also applies
            // the strike-through.
            if (payPrice < memberPrice) {
                helper.getView<TextView>(R.id.tv_month_original_price).paint.let {
                    it.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    helper.setGone(R.id.tv_month_original_price, false)
                }
            } else {
                helper.setGone(R.id.tv_month_original_price, true)
            }
        }
    }

    /**
     * A discount exists only when it is strictly below memberPrice and also passes the 0.0
     * comparison. An equal price, such as 9.99 against 9.99, is not a discount.
     */
    private fun hasExistDiscount(detailBean: OpenVipDetailBean): Boolean {
        return detailBean.memberPrice > detailBean.memberDiscountPrice
                && ToolMath.greatEquals(detailBean.memberDiscountPrice, 0.0)
    }


    /**
     * The first matching rule wins. isFirstPayRenew == 1 labels the price as a first purchase even
     * when a first-month price exists. Otherwise, a non-negative firstMonthPrice gives the
     * first-month label, matching the price chosen in showRenewalRecommendCart.
     */
    private fun getLeftPriceNameRes(detailBean: OpenVipDetailBean): Int {
        return when {
            detailBean.isFirstPayRenew == 1 -> {
                R.string.vip_first_buy_price
            }
            detailBean.firstMonthPrice >= 0 -> {
                R.string.vip_first_moth
            }
            else -> {
                R.string.vip_auto_price
            }
        }
    }

}
