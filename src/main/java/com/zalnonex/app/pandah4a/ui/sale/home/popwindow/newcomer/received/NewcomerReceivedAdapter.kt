/*
 * Binds each NewcomerRedBean into a row of the received red packet list: name, unit count,
 * description, a threshold line and a sized value text. Several choices hinge on AppConfig's
 * isChinese: the count label, the threshold price format, its text size and margins, and the
 * discount layout. convert calls the private helpers for each row, and the adapter keeps no state
 * of its own.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.received

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.config.AppConfig as AppSettings
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedBean
import com.ixrotix.panda.android.lib.tool.DensityUtil
import com.ixrotix.panda.android.lib.tool.NumberUtil

import app.resources3.ViewIds as IdRes
import app.resources3.LayoutIds as LayoutRes
import app.resources3.StringIds as StringRes

@StabilityInferred(parameters = 1)
class NewcomerReceivedAdapter :
    BaseQuickAdapter<NewcomerRedBean, BaseViewHolder>(LayoutRes.item_recycler_newcomer_received_red) {

    private fun buildDiscountSpan(bean: NewcomerRedBean): SpannableStringBuilder {
        // Scales the rate by ten and subtracts it from 100; if parseNumber yields 8.5, num is 100
        // - 85 = 15.
        val num = 100 - NumberUtil.toInt(NumberUtil.parseNumber(bean.discountRate) * 10)
        val unit = context.getString(StringRes.en_discount_value, num)
        val discount = SpannableStringBuilder(unit)
        // The 32sp span covers as many characters as num has digits, so it sizes the number only
        // if en_discount_value starts with it; for 15, characters 0 to 1 get 32sp and the rest of
        // the text gets 14sp.
        discount.setSpan(AbsoluteSizeSpan(32, true), 0, num.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        discount.setSpan(
            AbsoluteSizeSpan(14, true),
            num.toString().length,
            discount.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return discount
    }

    private fun formatVoucherNum(num: Int) =
        if (AppSettings.getInstance().isChinese()) {
            // Other languages get a bare multiplier such as "X3" for three units.
            context.getString(StringRes.voucher_num_tip, num)
        } else {
            "X$num"
        }

    private fun bindThreshold(view: TextView, bean: NewcomerRedBean) {
        val discount = if (AppSettings.getInstance().isChinese()) {
            PriceFormatter.parsePrice(bean.thresholdPrice)
        } else {
            PriceFormatter.parseCurrencyPrice(bean.currency, bean.thresholdPrice)
        }
        // A threshold of zero or less shows the no-threshold text, so the formatted price is used
        // only when it is positive.
        val threshold = if (bean.thresholdPrice > 0) {
            context.getString(StringRes.have_threshold, discount)
        } else {
            context.getString(StringRes.no_threshold)
        }
        view.text = threshold
        view.textSize = if (AppSettings.getInstance().isChinese()) 12f else 10f
        // The cast needs the view's parent to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        lp.marginStart = if (AppSettings.getInstance().isChinese()) {
            DensityUtil.dp2px(4f)
        } else {
            DensityUtil.dp2px(11f)
        }
        // The end margin mirrors the start, 4dp in Chinese and 11dp otherwise, and reassigning
        // layoutParams applies the change.
        lp.marginEnd = lp.marginStart
        view.layoutParams = lp
    }

    private fun showPriceView(view: TextView, bean: NewcomerRedBean) {
        val priceSb = when (bean.redPacketTypeId) {
            // Type 12 is a discount red packet
            12 -> {
                val discount = if (AppSettings.getInstance().isChinese()) {
                    val distance = PriceFormatter.formatDiscount(bean.discountRate)
                    PriceFormatter.buildSizedPrice(
                        distance,
                        context.getString(StringRes.shop_car_discount_flag),
                        32,
                        14
                    )
                } else {
                    buildDiscountSpan(bean)
                }
                discount
            }
            else -> {
                // Smaller text sizes for large amounts
                val needShort = bean.redPacketPricePenny >= 1000000
                PriceFormatter.buildSizedPrice(
                    bean.currency,
                    PriceFormatter.parsePrice(bean.redPacketPricePenny),
                    if (needShort) 12 else 14,
                    if (needShort) 24 else 32
                )
            }
        }
        view.text = priceSb
    }

    override fun convert(holder: BaseViewHolder, item: NewcomerRedBean) {
        holder.setText(IdRes.tv_name, item.redPacketName)
        // tv_num is hidden for one or fewer units, but its text is still set on every bind.
        holder.setGone(IdRes.tv_num, item.unitSendNum <= 1)
        holder.setText(IdRes.tv_num, formatVoucherNum(item.unitSendNum))
        holder.setText(IdRes.tv_desc, item.redPacketDesc)
        bindThreshold(holder.getView(IdRes.tv_threshold), item)
        showPriceView(holder.getView(IdRes.tv_value), item)
    }
}
