/*
 * Binds each NewcomerRedBean to a row of the newcomer red packet prompt list, filling in the name,
 * the per-unit send count, a threshold tip and a styled amount. convert drives the flow:
 * buildThresholdText builds the tip, and showPriceView picks one of three amount labels. Those are
 * a percent-style discount label, an English-style discount label from buildDiscountText, or a
 * currency amount from buildPriceText, whose large size comes from getSize. Locale checks through
 * LanguageManager decide the punctuation, the discount format and the long-price size.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.prompt

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import app.advert.DiscountTextFormatter as PercentFormatter
import app.advert.PriceFormatter
import app.flags.LanguageManager
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.hasContent

class NewcomerRedPromptAdapter : BaseQuickAdapter<NewcomerRedBean, BaseViewHolder>(LayoutIds.item_recycler_newcomer_red_prompt) {
    override fun convert(holder: BaseViewHolder, item: NewcomerRedBean) {
        holder.setText(ViewIds.tv_name, item.getRedPacketName())
        // The count line shows only when more than one unit is sent, but its text is still filled
        // in for every item.
        holder.setGone(ViewIds.tv_num, item.getUnitSendNum() <= 1)
        holder.setText(ViewIds.tv_num, context.getString(StringIds.voucher_order_use_leaf_tip, item.getUnitSendNum()))
        holder.setText(ViewIds.tv_tip, buildThresholdText(item))
        showPriceView(holder.getView(ViewIds.tv_price), item)
    }

    private fun buildThresholdText(item: NewcomerRedBean): CharSequence {
        val thresholdViewData = PriceFormatter.formatCentsInt(item.getThresholdPrice())
        // Any threshold above zero shows have_threshold with the formatted amount. Zero or below
        // falls back to no_threshold.
        val tipTextStr = if (item.getThresholdPrice() > 0) context.getString(StringIds.have_threshold, thresholdViewData) else context.getString(StringIds.no_threshold)
        val spannableStringBuilder = SpannableStringBuilder(tipTextStr)
        // The description is added only when present. It is joined with a full-width comma for
        // Chinese locales and an ASCII comma otherwise.
        if (hasContent(item.getRedPacketDesc())) {
            spannableStringBuilder
                    .append(if (LanguageManager.getInstance().isAppLocaleChinese()) "，" else ",")
                    .append(item.getRedPacketDesc())
        }
        return spannableStringBuilder
    }

    private fun showPriceView(priceTv: TextView, item: NewcomerRedBean) {
        val bigSize = 28
        val smalSize = 12
        // Type id 12 is a rate discount. Chinese locales get the formatted rate with the discount
        // flag, and other locales get buildDiscountText. Every other type shows a currency amount.
        priceTv.setText(
                if (item.getRedPacketTypeId() == 12) if (LanguageManager.getInstance().isAppLocaleChinese()) PriceFormatter.buildSimplePriceSpan(
                        PercentFormatter.formatNumberWithPercent(item.getDiscountRate()),
                        context.getString(StringIds.shop_car_discount_flag),
                        bigSize,
                        smalSize
                ) else buildDiscountText(item) else buildPriceText(item, smalSize)
        )
    }

    private fun buildPriceText(item: NewcomerRedBean, smalSize: Int): SpannableStringBuilder {
        val price = PriceFormatter.formatCentsInt(item.getRedPacketPricePenny())
        val bigSize: Int = getSize(item, price)
        return PriceFormatter.buildSimplePriceSpan(
                item.getCurrency(),
                PriceFormatter.formatCentsInt(item.getRedPacketPricePenny()),
                smalSize,
                bigSize
        )
    }

    private fun buildDiscountText(item: NewcomerRedBean): SpannableStringBuilder {
        val bigSize = 28
        val smallSize = 12
        // Turns the rate into a percent off. For example, a rate of "8.5" gives 100 - 85 = 15.
        val discountValue = 100 - NumberUtils.toInt(NumberUtils.toDouble(item.getDiscountRate()) * 10)
        val spannableStringBuilder = SpannableStringBuilder(
                context.getString(
                        StringIds.en_discount_value,
                        discountValue
                )
        )
        // The first span covers only the digits of discountValue, so the formatted string must
        // start with that number. For 15, the first two characters are drawn at 28 and the rest at
        // 12, both in dip because of the true flag.
        spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(
                        bigSize,
                        true
                ),
                0,
                discountValue.toString().length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(
                        smallSize,
                        true
                ),
                discountValue.toString().length,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    companion object {
        /**
         * With currency "£" and price "9.99", the joined text has 5 characters, so 24 is used
         * outside Chinese locales. "£" plus "9.9" has 4 characters and keeps 28.
         */
        private fun getSize(item: NewcomerRedBean, price: String): Int {
            val size = 28
            // Long price texts use a smaller font
            val longSize = if (LanguageManager.getInstance().isAppLocaleChinese()) 26 else 24
            return if ((item.getCurrency() + price).length >= 5) longSize else size
        }
    }
}
