/*
 * Binds RedItemBean rows into a recycler list, choosing colors, backgrounds and a split icon by
 * showType and formatting the value and threshold texts. convert drives the work: it sets the name
 * and description itself, then delegates to the private helpers. Show types 2 and 3 select one
 * style set in all three style helpers. Every other type, including unknown ones, falls back to
 * the default set. The value text is a two-part span, and red packet type 12 is formatted as a
 * discount instead of a price.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.second

import android.text.SpannableStringBuilder
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean

import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter

import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

class SecondFloorRedAdapter :
    BaseQuickAdapter<RedItemBean, BaseViewHolder>(LayoutIds.item_recycler_home_second_red) {
    override fun convert(holder: BaseViewHolder, item: RedItemBean) {
        holder.setText(ViewIds.tv_name, item.redPacketName)
        holder.setText(ViewIds.tv_desc, item.redPacketDesc)
        holder.setImageResource(ViewIds.iv_split, obtainSecondRedSplit(item.showType))
        val valueView = holder.getView<TextView>(ViewIds.tv_value)
        convertValue(valueView, item)
        val thresholdView = holder.getView<TextView>(ViewIds.tv_threshold)
        convertThreshold(thresholdView, item)
        // The pair's first color goes to the value text and the second to the name; in the member
        // style both are the same color.
        val textRes = obtainSecondRedTextRes(item.showType)
        holder.setTextColorRes(ViewIds.tv_value, textRes.first)
        holder.setTextColorRes(ViewIds.tv_name, textRes.second)
        // The first drawable is for the left block of the card and the second for the right block.
        val bgRes = obtainSecondRedBgRes(item.showType)
        holder.setBackgroundResource(ViewIds.v_left, bgRes.first)
        holder.setBackgroundResource(ViewIds.v_right, bgRes.second)
    }

    // Show types 2 and 3 use the member style
    private fun obtainSecondRedTextRes(showType: Int): Pair<Int, Int> {
        val textVipRes = Pair(ResourceIds.c_5e3e13, ResourceIds.c_5e3e13)
        val textRes = Pair(ResourceIds.c_f73b3b, ResourceIds.theme_font)
        return when (showType) {
            2, 3 -> textVipRes
            else -> textRes
        }
    }

    private fun obtainSecondRedBgRes(showType: Int): Pair<Int, Int> {
        val bgVipRes =
            Pair(DrawableIds.bg_rect_ffe6a7_left_radius_8, DrawableIds.bg_home_second_member_red_right)
        val bgRes = Pair(DrawableIds.bg_rect_ffffff_left_radius_8, DrawableIds.bg_rect_ffffff_right_radius_8)
        return when (showType) {
            2, 3 -> bgVipRes
            else -> bgRes
        }
    }

    private fun obtainSecondRedSplit(showType: Int): Int {
        return when (showType) {
            2, 3 -> DrawableIds.ic_home_second_member_red_split
            else -> DrawableIds.ic_home_second_red_split
        }
    }

    private fun convertValue(valueView: TextView, item: RedItemBean) {
        // Type 12 shows a discount rate instead of a price
        val value: SpannableStringBuilder =
            if (12 == item.redPacketTypeId) {
                // The two branches swap the order of both texts and sizes, so the number always
                // sits beside the 32 or 22 size and the flag or currency beside 14.
                PriceFormatter.buildSimplePriceSpan(
                    DiscountTextFormatter.formatNumberWithPercent(item.discountRate),
                    context.getString(StringIds.shop_car_discount_flag),
                    32,
                    14
                )
            } else {
                // A parsed string longer than three characters, for example five characters, is
                // passed size 22 instead of 32.
                val valueStr = PriceFormatter.parsePrice(item.redPacketPricePenny)
                PriceFormatter.buildSimplePriceSpan(
                    item.currency,
                    valueStr,
                    14,
                    if (valueStr.length > 3) 22 else 32
                )
            }
        valueView.text = value
    }

    private fun convertThreshold(thresholdView: TextView, item: RedItemBean) {
        // Only a positive threshold shows an amount; zero or a negative value shows the
        // no-threshold text. The amount is widened to Double for formatCents.
        val threshold = if (item.thresholdPrice > 0) {
            context.getString(
                StringIds.have_threshold,
                PriceFormatter.formatCents(item.thresholdPrice.toDouble())
            )
        } else {
            context.getString(StringIds.no_threshold)
        }
        thresholdView.text = threshold
    }
}
