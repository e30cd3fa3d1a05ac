/*
 * Renders each ThemeRedBean as one row of a red packet list. convert fills the text and colours,
 * then hands the row to bindPrice, bindLabelIcon, bindContent and bindProductImage in turn. Most
 * styling depends on showType: 2 and 3 select the member look. A non-member packet with showLabel
 * 3 and redPacketScopeType 1 is a swell packet, which gets its own button, tips and animation. A
 * packet from platform "PF" with type 5 replaces the price and threshold views with a product
 * image and prices.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerHomeSkyRedBinding
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import location.LocationCache
import app.image.ImageLoader
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.advert.AppStartupHelper
import app.advert.DiscountTextFormatter as DiscountFormatter
import app.advert.PriceFormatter

class HomeSkyDescendsRedAdapter : BaseQuickViewBindingAdapter<ThemeRedBean, ItemRecyclerHomeSkyRedBinding>() {

    init {
        // Registers tv_use for child-click callbacks, so taps on the row's button reach the host's
        // child click listener.
        addChildClickViewIds(ViewIds.tv_use)
    }

    /**
     * All three conditions must hold. For example, showType 1 with showLabel 3 and scope 1 gives
     * true, while showType 2 gives false whatever the label is.
     */
    private fun isSwellRedPacket(red: ThemeRedBean): Boolean {
        return !isMemberType(red.showType)
            && red.showLabel == 3
            && red.redPacketScopeType == 1
    }

    /**
     * Only showType 3 gets the red colour. Member type 2 shares the grey of the plain rows.
     */
    private fun getLabelTextColor(showType: Int): Int {
        return if (showType == 3) {
            ResourceIds.c_f73b3b
        } else {
            ResourceIds.c_999999
        }
    }

    /**
     * Returns the price colour first and the name colour second; convert destructures the pair in
     * that order.
     */
    private fun getPriceColors(showType: Int): Pair<Int, Int> {
        return if (isMemberType(showType)) {
            Pair(ResourceIds.c_5e3e13, ResourceIds.c_5e3e13)
        } else {
            Pair(ResourceIds.c_f73b3b, ResourceIds.theme_font)
        }
    }

    /**
     * Returns the left background first and the right background second, matching the
     * destructuring in convert.
     */
    private fun getBackgroundDrawables(showType: Int): Pair<Int, Int> {
        return if (isMemberType(showType)) {
            Pair(DrawableIds.bg_rect_ffe6a7_left_radius_6, DrawableIds.bg_home_sky_member_red_right)
        } else {
            Pair(DrawableIds.bg_rect_ffffff_left_radius_6, DrawableIds.bg_rect_ffffff_right_radius_6)
        }
    }

    private fun getSplitIcon(showType: Int): Int {
        return if (isMemberType(showType)) {
            DrawableIds.ic_home_sky_member_red_split
        } else {
            DrawableIds.ic_home_sky_red_split
        }
    }

    /**
     * Any positive threshold shows the formatted amount. Zero or a negative value shows the
     * no-threshold text.
     */
    private fun getThresholdText(thresholdPrice: Double): String {
        return if (thresholdPrice > 0.0) {
            context.getString(StringIds.have_threshold, PriceFormatter.parsePrice(thresholdPrice))
        } else {
            context.getString(StringIds.no_threshold)
        }
    }

    /**
     * The member check comes first, then the swell check, with the red button as the default.
     */
    private fun getButtonBackground(red: ThemeRedBean): Int {
        return when {
            isMemberType(red.showType) -> DrawableIds.bg_rect_5e3e13_radius_45
            isSwellRedPacket(red) -> DrawableIds.bg_union_item_red_swell_btn
            else -> DrawableIds.bg_rect_f73b3b_radius_45
        }
    }

    /**
     * Only showType 3 asks for activation. A type 2 member row falls through to the to_use text,
     * because isSwellRedPacket is false for member types.
     */
    private fun getButtonText(red: ThemeRedBean): Int {
        return when {
            red.showType == 3 -> StringIds.to_activate
            isSwellRedPacket(red) -> StringIds.union_swell_btn_value
            else -> StringIds.to_use
        }
    }

    /**
     * showType 3 overrides the day count. Otherwise validDays 0 or 1 (or less) shows expire-today,
     * and 5 shows the valid tip formatted with 5.
     */
    private fun getValidText(red: ThemeRedBean): String {
        return when {
            red.showType == 3 -> context.getString(StringIds.red_open_to_use_tip)
            red.validDays <= 1 -> context.getString(StringIds.expire_today)
            else -> context.getString(StringIds.home_theme_red_dialog_valid_tip, red.validDays)
        }
    }

    // Show types 2 and 3 use the member style
    private fun isMemberType(showType: Int): Boolean {
        return showType == 2
            || showType == 3
    }

    /**
     * Visibility is set before the early return, so a recycled row whose label is not 2 or 3 hides
     * the icon it had before.
     */
    private fun bindLabelIcon(icon: ImageView, red: ThemeRedBean) {
        val visible = (red.showLabel == 2
            || red.showLabel == 3)

        ViewUtils.setViewsVisibleIf(visible, icon)
        if (!visible) return

        val labelDrawable = when (red.showLabel) {
            2 -> DrawableIds.ic_union_red_label
            3 -> DrawableIds.ic_divine_red_label
            else -> 0
        }
        icon.setImageResource(labelDrawable)
    }

    /**
     * needCollect 0 means the packet can be used now. The use button shows only then, and the two
     * swell tips alternate between the collected and not-yet-collected states.
     */
    private fun bindContent(binding: ItemRecyclerHomeSkyRedBinding, red: ThemeRedBean) {
        val unCollect = red.needCollect == 0
        val isSwell = isSwellRedPacket(red)

        ViewUtils.setViewsVisibleIf(unCollect, binding.use)
        ViewUtils.setViewsVisibleIf(unCollect && isSwell, binding.receiveSwellMaxTip, binding.swellAnimation)
        ViewUtils.setViewsVisibleIf(!unCollect && isSwell, binding.unReceiveSwellMaxTip)

        if (isSwell) {
            // A type 12 packet shows its maximum as a discount percent taken from minDiscountRate.
            // Other types show the maximum price with currency.
            val maxValue = if (red.redPacketType == 12) {
                context.getString(StringIds.discount,
                    DiscountFormatter.formatNumberWithPercent(red.minDiscountRate))
            } else {
                PriceFormatter.concatPriceText(red.currency, red.maxRedPacketPrice)
            }

            // Switches to the short tip when parsePrice returns 5 or more characters. Type 12
            // always uses the full tip, since it shows a percent instead.
            val tipRes = if (red.redPacketType != 12
                && PriceFormatter.parsePrice(red.maxRedPacketPrice).length >= 5) {
                StringIds.union_swell_max_value_tip_short
            } else {
                StringIds.union_swell_max_value_tip
            }

            binding.receiveSwellMaxTip.text = context.getString(tipRes, maxValue)
            binding.unReceiveSwellMaxTip.text = context.getString(StringIds.sky_dialog_swell_un_receive_max_tip, maxValue)

            // The animation is loaded and played only while the packet is collectable; otherwise
            // its view was hidden above.
            if (unCollect) {
                binding.swellAnimation.setAnimation("swell_btn.json")
                binding.swellAnimation.playAnimation()
            }
        }

        // Background and text are set on every bind, even when the button is hidden, so recycled
        // views stay consistent.
        binding.use.setBackgroundResource(getButtonBackground(red))
        binding.use.setText(getButtonText(red))
    }

    /**
     * Platform packets, as judged by RedPacketHelper, show a percent with the discount flag: size
     * 32 for the number, or 20 when compact text is on and it exceeds 2 characters. Other packets
     * show currency at 14 and the price at 32, or 22 when it exceeds 3 characters.
     */
    private fun bindPrice(view: TextView, red: ThemeRedBean) {
        val priceText = if (RedPacketHelper.isPlatformRedPacket(red)) {
            val formattedPrice = DiscountFormatter.formatNumberWithPercent(red.discountRate)
            val suffix = context.getString(StringIds.shop_car_discount_flag)
            val isLongText = LocationCache.useCompactText() && formattedPrice.length > 2
            PriceFormatter.buildSimplePriceSpan(formattedPrice, suffix, if (isLongText) 20 else 32, 14)
        } else {
            val formattedPrice = PriceFormatter.parsePrice(red.redPacketPrice)
            PriceFormatter.buildSimplePriceSpan(red.currency, formattedPrice, 14, if (formattedPrice.length > 3) 22 else 32)
        }
        view.text = priceText
    }

    /**
     * Product mode is platform "PF" with redPacketType 5. Both view groups are toggled before the
     * early return, so recycled rows switch back correctly.
     */
    private fun bindProductImage(binding: ItemRecyclerHomeSkyRedBinding, red: ThemeRedBean) {
        val hasProduct = red.redPacketPlatform == "PF" && red.redPacketType == 5

        ViewUtils.setViewsVisibleIf(hasProduct, binding.productGroup, binding.productOrgPrice)
        ViewUtils.setViewsVisibleIf(!hasProduct, binding.tvPrice, binding.threshold)

        if (!hasProduct) return

        ImageLoader.loadPlaceholder(context, binding.ivProductImg, red.productImg,
            AppStartupHelper.getPlaceholderRes(1), 6)
        binding.productSalePrice.text = PriceFormatter.concatPriceText(red.currency, red.redPacketPrice)
        // This narrows the visibility set above: the struck-through original price stays only when
        // the sale price is lower. Its text is still set when hidden.
        ViewUtils.setViewsVisibleIf(red.redPacketPrice < red.singleCouponOriginPrice, binding.productOrgPrice)
        ViewUtils.setStrikethroughText(binding.productOrgPrice, PriceFormatter.concatPriceText(red.currency, red.singleCouponOriginPrice))
    }

    /**
     * bindProductImage runs last because it may hide tvPrice and threshold, which were filled
     * earlier.
     */
    override fun convert(
        holder: BaseQuickViewBindingAdapter.BaseViewBindingHolder<ItemRecyclerHomeSkyRedBinding>,
        item: ThemeRedBean
    ) {
        val binding = holder.binding
        binding.name.text = item.redPacketName
        binding.threshold.text = getThresholdText(item.thresholdPrice)
        binding.time.text = getValidText(item)
        binding.time.setTextColor(ContextCompat.getColor(context, getLabelTextColor(item.showType)))

        bindPrice(binding.tvPrice, item)
        val (priceColor, nameColor) = getPriceColors(item.showType)
        binding.tvPrice.setTextColor(ContextCompat.getColor(context, priceColor))
        binding.name.setTextColor(ContextCompat.getColor(context, nameColor))
        bindLabelIcon(binding.ivRedLabel, item)
        bindContent(binding, item)

        binding.split.setImageResource(getSplitIcon(item.showType))
        // The hint needs needCollect exactly 1. A value other than 0 or 1 hides both this hint and
        // the use button.
        ViewUtils.setViewsVisibleIf(item.needCollect == 1 && isSwellRedPacket(item), binding.swellTip)

        val (leftBg, rightBg) = getBackgroundDrawables(item.showType)
        binding.leftView.setBackgroundResource(leftBg)
        binding.rightView.setBackgroundResource(rightBg)
        bindProductImage(holder.binding, item)
    }

    /**
     * Inflates with attachToParent false, leaving the RecyclerView to add the row.
     */
    override fun onCreateViewBinding(parent: ViewGroup?, viewType: Int): ItemRecyclerHomeSkyRedBinding {
        return ItemRecyclerHomeSkyRedBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
