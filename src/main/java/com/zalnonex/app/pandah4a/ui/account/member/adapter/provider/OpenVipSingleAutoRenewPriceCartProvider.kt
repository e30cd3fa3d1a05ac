/*
 * Draws a single auto-renew VIP price card from OpenVipAutoRenewPriceModel, with no month option
 * beside it. convert skips other item types, fills the renewal price block, and sets the
 * pay-pattern tip. The price and label logic mirrors the renewal half of the multiple-price card:
 * a non-negative first-month price is charged, otherwise the renew price is used.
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
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipAutoRenewPriceModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice

class OpenVipSingleAutoRenewPriceCartProvider : BaseItemProvider<Any>() {

    /**
     * Type 4 keeps this card apart from the two-option card (type 3) and the coupon row (type 10).
     */
    override val itemViewType: Int get() {
        return 4
    }

    override val layoutId: Int get() {
        return R.layout.item_recycler_open_vip_auto_renew_price
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item !is OpenVipAutoRenewPriceModel) {
            return
        }
        showRenewalRecommendCart(helper, item)
        helper.setText(R.id.tv_vip_desc, item.payPatternTipValue)
        // With only one option on the card, its background is always selected, whatever the model
        // holds.
        helper.getView<View>(R.id.v_renewal_type_bg).isSelected = true

    }


    private fun showRenewalRecommendCart(helper: BaseViewHolder, priceModel: OpenVipAutoRenewPriceModel) {
        with(priceModel.vipDetailBean) {

            // For example, firstMonthPrice 0 charges 0, while -1 charges renewPrice.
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

            // The member price is struck through only when it is above the pay price. For example,
            // member 9.99 with pay 4.99 shows it struck through, and equal prices hide it.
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


    /**
     * isFirstPayRenew == 1 is checked first, so it overrides the first-month label even when
     * firstMonthPrice is non-negative.
     */
    private fun getLeftPriceNameRes(detailBean: OpenVipDetailBean): Int {
        return when {
            detailBean.isFirstPayRenew == 1 -> R.string.vip_first_buy_price
            detailBean.firstMonthPrice >= 0 -> R.string.vip_first_moth
            else -> R.string.vip_auto_price
        }
    }

}
