/*
 * Renders one store red-packet row from a StoreRedPacketBean. convert runs a fixed series of
 * private bind steps, each setting one or a few views. The steps share the checks isMemberBenefit,
 * isOpenVip, isSwellLabel and isReceived, so a row's label, icon, background, price colour and
 * button switch together between the plain look and the member look. The member look comes from
 * memberLevelStyle, which only setMemberLevel assigns, so setMemberLevel must be called before any
 * row with packetBenefitType 2 or 3 or showType 3 is bound. memberSwellEnabled is read at bind
 * time and decides whether member coupons count as received.
 */
package app.store.binder2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.LanguageManager
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

class StoreRedPacketBinder : QuickItemBinder<StoreRedPacketBean>() {
    /** 会员等级样式 */
    private lateinit var memberLevelStyle: MemberLevelStyle

    /** 会员膨胀开关 */
    var memberSwellEnabled = false

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_store_red_list
    }

    /**
     * Each step writes its own views or view properties (bindPrice sets the text and size of
     * tv_price, bindPriceColor its colour), so the steps do not overwrite one another.
     */
    override fun convert(holder: BaseViewHolder, redPacketBean: StoreRedPacketBean) {
        holder.setText(ViewIds.tv_name, redPacketBean.redPacketName)
        bindMaxValueTip(holder.getView(ViewIds.tv_swell_tip), redPacketBean)
        bindSwellTip(holder.getView(ViewIds.iv_collected), redPacketBean)
        bindReceivedButton(holder, redPacketBean)
        bindLabel(holder.getView(ViewIds.iv_red_label), redPacketBean)
        bindThreshold(holder, redPacketBean)
        bindPrice(holder, redPacketBean)
        bindTip(holder, redPacketBean)
        bindIcon(holder, redPacketBean)
        bindBackground(holder, redPacketBean)
        bindPriceColor(holder, redPacketBean)
    }

    /**
     * The tip text is built even when the view is hidden, since visibility depends only on
     * isSwellLabel. The colour span starts at the first occurrence of priceText inside tipStr and
     * runs for its length, so only the amount is tinted.
     */
    private fun bindMaxValueTip(textView: TextView, bannerBean: StoreRedPacketBean) {
        // 最大金额膨胀
        ViewUtils.setVisibleIf(isSwellLabel(bannerBean), textView)

        // Type 12 shows the minimum discount rate as a percentage; every other type shows the
        // maximum amount with the currency.
        val priceText = if (bannerBean.redPacketTypeId == 12) {
            // 折扣券：显示最小折扣
            context.getString(
                StringIds.discount,
                DiscountTextFormatter.formatNumberWithPercent(bannerBean.minDiscountRate)
            )
        } else {
            PriceFormatter.concatPriceText(bannerBean.currency, bannerBean.maxRedPacketPrice)
        }
        val tipStr = context.getString(StringIds.union_swell_max_value_tip, priceText)
        val spannableString = SpannableStringBuilder(tipStr)
        val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.c_f73b3b))
        spannableString.setSpan(
            foregroundSpan,
            spannableString.indexOf(priceText),
            spannableString.indexOf(priceText) + priceText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
    }

    /**
     * All three must hold: showLabel 3, scope type 1 and isExpand 1. A row with scope type 2 is
     * never a swell label here; bindSwellTip handles it instead.
     */
    private fun isSwellLabel(bannerBean: StoreRedPacketBean) =
        bannerBean.showLabel == 3 && bannerBean.redPacketScopeType == 1 && bannerBean.isExpand == 1

    /** 是否会员权益券 */
    private fun isMemberBenefit(bannerBean: StoreRedPacketBean): Boolean {
        return bannerBean.packetBenefitType == 2 || bannerBean.packetBenefitType == 3
    }

    /** 是否开通会员 */
    private fun isOpenVip(bannerBean: StoreRedPacketBean): Boolean {
        return bannerBean.showType == 3
    }

    /** 是否已领取
     *  - 普通券：直接用 isCollected
     *  - 会员券：必须 isCollected == 1 且 memberSwellEnabled == true
     */
    private fun isReceived(bannerBean: StoreRedPacketBean): Boolean {
        return if (isMemberBenefit(bannerBean)) {
            bannerBean.isCollected == 1 && memberSwellEnabled
        } else {
            bannerBean.isCollected == 1
        }
    }

    private fun bindLabel(imageView: ImageView, bannerBean: StoreRedPacketBean) {
        // A showLabel of 3 uses the member divine icon for member-benefit or open-VIP rows and the
        // plain divine icon otherwise. Values other than 2, 3 or 4 map to 0, meaning no label.
        val imgRes: Int = when {
            bannerBean.showLabel == 2 -> {
                DrawableIds.ic_union_red_label
            }

            bannerBean.showLabel == 3 -> {
                // 区分神券（普通）和神券（会员）
                if (isMemberBenefit(bannerBean) || isOpenVip(bannerBean)) {
                    memberLevelStyle.divineIconRes
                } else {
                    DrawableIds.ic_store_promote_divine_red_label
                }
            }

            bannerBean.showLabel == 4 -> {
                DrawableIds.ic_save_money_red_label_mem
            }

            else -> {
                0
            }
        }

        // With 0 the view is hidden and the method returns before setImageResource, so a hidden
        // label keeps whatever image the recycled view had.
        ViewUtils.setVisibleIf(imgRes > 0, imageView)
        if (imgRes <= 0) {
            return
        }
        imageView.setImageResource(imgRes)
    }

    private fun bindTip(holder: BaseViewHolder, bannerBean: StoreRedPacketBean) {
        // Joins up to two parts: subsidyContent when it has content, then the discount-limit
        // explanation when discountLimit is above 0. A full-width comma separates them only if
        // both are present, so an empty subsidy with discountLimit 5 gives just the explanation.
        val tipSb = StringBuilder()
        if (StringUtils.hasContent(bannerBean.subsidyContent)) {
            tipSb.append(bannerBean.subsidyContent)
        }
        if (bannerBean.discountLimit > 0) {
            if (tipSb.isNotEmpty()) {
                tipSb.append("，")
            }
            tipSb.append(
                context.getString(
                    StringIds.store_red_discount_explain,
                    PriceFormatter.concatPriceTextInt(bannerBean.currency, bannerBean.discountLimit)
                )
            )
        }

        // The tip view is gone when neither part applied, for example no subsidy text and
        // discountLimit 0.
        holder.setGone(ViewIds.tv_red_tip, tipSb.isEmpty())
        holder.setText(ViewIds.tv_red_tip, tipSb)
    }

    private fun bindBackground(holder: BaseViewHolder, bannerBean: StoreRedPacketBean) {
        // Member-benefit and open-VIP rows take the background of the current member level; all
        // other rows use the plain rounded background.
        val bgRes = if (isMemberBenefit(bannerBean) || isOpenVip(bannerBean)) {
            memberLevelStyle.containerBgRes
        } else {
            DrawableIds.bg_rect_ffffff_radius_12
        }
        holder.itemView.setBackgroundResource(bgRes)
    }

    private fun bindThreshold(holder: BaseViewHolder, bannerBean: StoreRedPacketBean) {
        // A thresholdPrice of 0 or less counts as no threshold.
        var thresholdTxt = if (bannerBean.thresholdPrice > 0) {
            context.getString(
                StringIds.have_threshold,
                PriceFormatter.concatPriceText(bannerBean.currency, bannerBean.thresholdPrice)
            )
        } else {
            context.getString(StringIds.no_threshold)
        }
        // Received packets also show timeContent after a full-width comma. For member coupons,
        // counting as received also needs memberSwellEnabled.
        if (isReceived(bannerBean)) {
            thresholdTxt = "${thresholdTxt}，${bannerBean.timeContent}"
        }

        holder.setText(ViewIds.tv_threshold, thresholdTxt)
    }

    private fun bindIcon(holder: BaseViewHolder, bannerBean: StoreRedPacketBean) {
        // The member check comes first, so a type-10 packet that is also a member benefit still
        // gets the member-level icon.
        val iconRes = if (isMemberBenefit(bannerBean) || isOpenVip(bannerBean)) {
            memberLevelStyle.vipIconRes
        } else if (bannerBean.redPacketTypeId == 10) {
            DrawableIds.ic_my_red_packet_list_delivery_icon
        } else {
            DrawableIds.ic_red_list_store_default_icon
        }
        holder.setImageResource(ViewIds.iv_icon, iconRes)
    }

    private fun bindPriceColor(holder: BaseViewHolder, bannerBean: StoreRedPacketBean) {
        // Only the price text colour is set here; its content and size come from bindPrice.
        val colorRes = if (isMemberBenefit(bannerBean) || isOpenVip(bannerBean)) {
            memberLevelStyle.mainTextColorRes
        } else {
            ColorIds.c_f73b3b
        }

        ViewUtils.setTextColors(context, colorRes, holder.getView<TextView>(ViewIds.tv_price))
    }

    private fun bindSwellTip(imageView: ImageView, bannerBean: StoreRedPacketBean) {
        // Scope type 2 always shows the swelled icon. Otherwise the received icon shows only when
        // the packet is received and isExpand is 0, so scope 1, received and isExpand 1 hides the
        // view.
        val swell = bannerBean.redPacketScopeType == 2
        val showIcon = (isReceived(bannerBean) && bannerBean.isExpand == 0) || swell
        ViewUtils.setVisibleIf(showIcon, imageView)

        // The image is set even when the view is hidden.
        val srcRes = if (swell) {
            DrawableIds.ic_store_red_list_swelled_tip
        } else {
            DrawableIds.ic_store_red_list_received
        }
        imageView.setImageResource(srcRes)
    }

    private fun bindPrice(holder: BaseViewHolder, bannerBean: StoreRedPacketBean) {
        // The base size is reset on every bind because the spans below shrink only parts of the
        // text to 12dp, leaving the rest at 30sp.
        holder.getView<TextView>(ViewIds.tv_price).textSize = 30f
        val ssbPrice = SpannableStringBuilder()
        if (bannerBean.redPacketTypeId == 12) {
            // 折扣券
            if (LanguageManager.getInstance().isAppLocaleChinese()) {
                val ssFlag = ssbPrice.append(context.getString(StringIds.discount, PriceFormatter.formatPriceText(bannerBean.discountRate)))
                val absoluteSizeSpan = AbsoluteSizeSpan(12, true)
                ssFlag.setSpan(absoluteSizeSpan, ssbPrice.length - 1, ssbPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // Other locales show the share taken off: 10 × (10 − discountRate), so a
                // discountRate of 8.5 gives 15. A 12dp "%" and the discount flag string follow it.
                ssbPrice.append(PriceFormatter.formatPriceText((DoubleUtils.multiply(10.0, DoubleUtils.subtract(10.0, NumberUtils.toDouble(bannerBean.discountRate)))).toString() + ""))
                ssbPrice.append("%" + context.getString(StringIds.shop_car_discount_flag), AbsoluteSizeSpan(12, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            // 优惠券
            val ssFlag = ssbPrice.append(bannerBean.currency, AbsoluteSizeSpan(12, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssFlag.append(PriceFormatter.formatPriceText(bannerBean.redPacketPrice))
        }
        holder.setText(ViewIds.tv_price, ssbPrice)
    }

    private fun bindReceivedButton(holder: BaseViewHolder, bannerBean: StoreRedPacketBean) {
        // needSwell is computed once and drives the button text, the arrow's visibility and,
        // through getButtonStyle, the button style.
        val needSwell = isSwellLabel(bannerBean)
        // 未领取、膨胀、开通会员，都展示按钮
        holder.setVisible(ViewIds.tv_received, !isReceived(bannerBean) || needSwell || isOpenVip(bannerBean))

        val ivSwellTip = holder.getView<ImageView>(ViewIds.iv_swell_tip)
        ViewUtils.setVisibleIf(needSwell, ivSwellTip)

        val receiveTv = holder.getView<TextView>(ViewIds.tv_received)
        // Text priority is swell, then open VIP, then received, so a row that is both a swell
        // label and open-VIP shows the swell text.
        val textRes = if (needSwell) {
            StringIds.union_swell_btn_value
        } else if (isOpenVip(bannerBean)) {
            StringIds.open_vip_value
        } else {
            StringIds.received
        }
        receiveTv.setText(textRes)

        // 按钮背景和字色（按会员类型着色）
        val (btnBgRes, btnTextColorRes) = getButtonStyle(bannerBean)
        receiveTv.setBackgroundResource(btnBgRes)
        receiveTv.setTextColor(ContextCompat.getColor(receiveTv.context, btnTextColorRes))

        // 小箭头
        val arrowRes = if (isMemberBenefit(bannerBean)) {
            memberLevelStyle.swellArrowRes
        } else {
            DrawableIds.ic_store_detail_red_swell_tip
        }
        ivSwellTip.setImageResource(arrowRes)
    }

    /** 返回 (btnBgRes, btnTextColorRes) */
    private fun getButtonStyle(
        bannerBean: StoreRedPacketBean,
    ): Pair<Int, Int> {
        // Order matters: member benefit wins over swell, and both fall back to the theme button.
        // The text colour is fixed per branch, not taken from the member level.
        return when {
            // 会员权益券：按会员等级样式
            isMemberBenefit(bannerBean) -> {
                val bg = memberLevelStyle.receivedBtnRes
                val textRes = ColorIds.c_ffffff
                bg to textRes
            }

            // 普通膨胀券（非会员）
            isSwellLabel(bannerBean) -> {
                val bg = DrawableIds.bg_union_item_red_swell_btn
                val textRes = ColorIds.c_ffffff
                bg to textRes
            }

            // 普通券
            else -> {
                val bg = DrawableIds.bg_rect_theme_button_radius_24
                val textRes = ColorIds.theme_font
                bg to textRes
            }
        }
    }

    /** 会员等级详细样式 */
    private data class MemberLevelStyle(
        @DrawableRes val containerBgRes: Int,
        @DrawableRes val vipIconRes: Int,
        @DrawableRes val divineIconRes: Int,
        @DrawableRes val swellArrowRes: Int,
        @DrawableRes val receivedBtnRes: Int,
        @ColorRes val mainTextColorRes: Int,
    )

    /** 外部：定义会员等级 V1/V2/V3 */
    fun setMemberLevel(level: Int) {
        /**
         * Levels 2 and 3 get their own style sets; any other value, including 0 or a negative one,
         * goes to createMemberStyle. Calling this again changes only rows bound afterwards; rows
         * already shown keep their old look until rebound.
         */
        memberLevelStyle = when (level) {
            2 -> createMemberStyleV2()
            3 -> createMemberStyleV3()
            else -> createMemberStyle(level)
        }
    }

    /**
     * Only the VIP icon depends on configLevel: level 1 gets the v1 icon and every other level the
     * default one, while the other fields are the same for all levels.
     */
    private fun createMemberStyle(configLevel: Int) = MemberLevelStyle(
        containerBgRes = DrawableIds.bg_store_red_list_member,
        vipIconRes = if (configLevel == 1) {
            DrawableIds.ic_coupon_list_member_coupon_icon_v1
        } else {
            DrawableIds.ic_coupon_list_member_coupon_icon
        },
        divineIconRes = DrawableIds.ic_store_member_divine_label,
        swellArrowRes = DrawableIds.ic_store_detail_member_red_swell_tip,
        receivedBtnRes = DrawableIds.bg_store_red_list_receive_btn,
        mainTextColorRes = ColorIds.c_5f361d,
    )

    private fun createMemberStyleV2() = MemberLevelStyle(
        containerBgRes = DrawableIds.bg_store_red_list_member_v2,
        vipIconRes = DrawableIds.ic_coupon_list_member_coupon_icon_v2,
        divineIconRes = DrawableIds.ic_store_member_divine_label_v2,
        swellArrowRes = DrawableIds.ic_store_detail_member_red_swell_tip_v2,
        receivedBtnRes = DrawableIds.bg_store_red_list_receive_btn_v2,
        mainTextColorRes = ColorIds.c_583480,
    )

    private fun createMemberStyleV3() = MemberLevelStyle(
        containerBgRes = DrawableIds.bg_store_red_list_member_v3,
        vipIconRes = DrawableIds.ic_coupon_list_member_coupon_icon_v3,
        divineIconRes = DrawableIds.ic_store_member_divine_label_v3,
        swellArrowRes = DrawableIds.ic_store_detail_member_red_swell_tip_v3,
        receivedBtnRes = DrawableIds.bg_store_red_list_receive_btn_v3,
        mainTextColorRes = ColorIds.c_50320b,
    )
}
