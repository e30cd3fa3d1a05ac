/*
 * Binds each RedItemBean to one coupon row in the home save-money popup. convert fills the price,
 * condition, title, time, member-only and quantity views, and takes the price text from
 * buildPriceText. That text is either a discount rate followed by a discount flag, or a currency
 * symbol followed by an amount. In both forms the secondary part is drawn at 45% size. The
 * constructor's displayMode only affects whether the member-only label can appear.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import app.advert.DiscountTextFormatter as DiscountFormatter
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

class HomeSaveMoneyCouponAdapter @JvmOverloads constructor(
    private val displayMode: Int = 0
) : BaseQuickAdapter<RedItemBean, BaseViewHolder>(LayoutIds.item_recycler_home_save_money_coupon) {

    override fun convert(holder: BaseViewHolder, item: RedItemBean) {
        holder.setText(ViewIds.tv_coupon_price, buildPriceText(item))
        holder.setText(ViewIds.tv_condition, item.thresholdPriceStr)
        holder.setText(ViewIds.tv_coupon_title, item.redPacketName)
        holder.setText(ViewIds.tv_time, item.redPacketDesc)
        // The member-only label is shown for show types 2 and 3, and only when a display mode is set
        holder.setGone(
            ViewIds.tv_member_only,
            !((item.showType == 3 || item.showType == 2) && displayMode != 0)
        )
        // The quantity tip is always formatted first and then hidden on the next step when needed,
        // so a recycled row never keeps a stale count.
        holder.setText(
            ViewIds.tv_quantity,
            context.getString(StringIds.voucher_num_tip, item.quantity)
        )
        // Only quantities of 2 or more are shown, so quantity 3 shows the tip while 0 or 1 hides
        // it.
        holder.setGone(ViewIds.tv_quantity, item.quantity <= 1)
    }

    private fun buildPriceText(item: RedItemBean): SpannableStringBuilder {
        // Type 12 coupons show a discount rate instead of an amount
        if (item.redPacketTypeId == 12) {
            return buildDiscountText(item.discountRate)
        }
        return buildAmountText(item.currency, item.redPacketPricePenny)
    }

    private fun buildDiscountText(discountRate: String?): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append(DiscountFormatter.formatNumberWithPercent(discountRate))
        // The discount flag follows the formatted rate at 45% size, so the number is the dominant
        // part of the text.
        sb.append(context.getString(StringIds.shop_car_discount_flag), RelativeSizeSpan(0.45f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    private fun buildAmountText(currency: String, amountPennyStr: Int): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        // The currency comes first as a small prefix, then the amount formatted from the integer
        // cents value.
        sb.append(currency, RelativeSizeSpan(0.45f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(PriceFormatter.formatCentsInt(amountPennyStr))
        return sb
    }
}
