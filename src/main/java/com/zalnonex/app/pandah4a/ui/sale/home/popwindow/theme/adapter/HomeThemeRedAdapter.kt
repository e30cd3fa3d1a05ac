/*
 * Binds ThemeRedShowModel rows into a fixed item layout. convert unwraps the redBean and fills the
 * icon, name, price, threshold and validity texts. The button's look then follows the model's
 * isSoldOut flag. Clicks on tv_use are registered in init for the host to handle.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.adapter

import android.text.SpannableStringBuilder
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedShowModel
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import app.image.ImageLoader
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.advert.AppStartupHelper
import app.advert.DiscountTextFormatter as DiscountFormatter
import app.advert.PriceFormatter

/**
 * toMutableList gives the adapter a new list, so the adapter's own edits leave the caller's list
 * untouched.
 */
class HomeThemeRedAdapter(redModelList: List<ThemeRedShowModel>) :
    BaseQuickAdapter<ThemeRedShowModel, BaseViewHolder>(LayoutIds.item_recycler_home_theme_red, redModelList.toMutableList()) {

    init {
        addChildClickViewIds(ViewIds.tv_use)
    }

    private fun buildPriceText(red: ThemeRedBean): SpannableStringBuilder {
        // Type 12 shows a percent at 22 with the discount flag at 12. Other types show currency at
        // 12 and the price at 22.
        return if (red.redPacketType == 12) {
            val formattedPrice = DiscountFormatter.formatNumberWithPercent(red.discountRate)
            PriceFormatter.buildSimplePriceSpan(formattedPrice,
                context.getString(StringIds.shop_car_discount_flag), 22, 12)
        } else {
            val formattedPrice = PriceFormatter.parsePrice(red.redPacketPrice)
            PriceFormatter.buildSimplePriceSpan(red.currency, formattedPrice, 12, 22)
        }
    }

    private fun buildThresholdText(red: ThemeRedBean): String {
        // Compares with DoubleUtils.isEqual against zero. Only zero shows no-threshold; a negative
        // value gets the formatted threshold text.
        return if (DoubleUtils.isEqual(0.0, red.thresholdPrice)) {
            context.getString(StringIds.no_threshold)
        } else {
            val thresholdStr = PriceFormatter.concatPriceText(red.currency, red.thresholdPrice)
            context.getString(StringIds.have_threshold, thresholdStr)
        }
    }

    private fun buildValidText(red: ThemeRedBean): String {
        return if (red.validDays <= 1) {
            context.getString(StringIds.expire_today)
        } else {
            context.getString(StringIds.home_theme_red_dialog_valid_tip, red.validDays)
        }
    }

    /**
     * A packet with a non-empty sendRecordSn shows the shop image with a placeholder. Otherwise
     * type 11 shows the delivery icon and any other type the generic icon.
     */
    private fun bindIcon(view: ImageView, red: ThemeRedBean) {
        if (hasContent(red.sendRecordSn)) {
            ImageLoader.loadPlaceholder(context, view, red.shopImg,
                AppStartupHelper.getPlaceholderRes(1), 6)
            return
        }

        val resId = when (red.redPacketType) {
            11 -> DrawableIds.ic_my_red_packet_list_delivery_icon
            else -> DrawableIds.ic_item_theme_red_icon
        }
        view.setImageResource(resId)
    }

    /**
     * A sold-out row gets the grey background and sold-out text. Other rows get the red background
     * and used text.
     */
    private fun bindUseButton(holder: BaseViewHolder, isSoldOut: Boolean) {
        holder.setBackgroundResource(ViewIds.tv_use, if (isSoldOut) DrawableIds.bg_rect_c6c9cc_radius_23
            else DrawableIds.bg_rect_ff001b_radius_23)
        holder.setText(ViewIds.tv_use, if (isSoldOut) StringIds.home_theme_red_dialog_sold_out
            else StringIds.home_theme_red_dialog_used)
    }

    override fun convert(holder: BaseViewHolder, item: ThemeRedShowModel) {
        val red = item.redBean
        bindIcon(holder.getView<ImageView>(ViewIds.iv_icon), red)
        // Prefers the shop name and falls back to the packet name when the shop name has no
        // content.
        val nameText = if (hasContent(red.shopName)) red.shopName else red.redPacketName
        holder.setText(ViewIds.tv_name, nameText)
        holder.setText(ViewIds.tv_price, buildPriceText(red))
        holder.setText(ViewIds.tv_threshold, buildThresholdText(red))
        holder.setText(ViewIds.tv_valid_time, buildValidText(red))
        bindUseButton(holder, item.isSoldOut)
    }
}
