/*
 * Maps a member version number to badge, price-label and benefit-icon resources, builds a small
 * VIP badge view and its text, and copies two coupon beans into RedItemBean. createVipLabelView
 * reads its icon, background and text colour from getLabelResources, so both follow the same
 * version mapping. Versions 2 and 3 get their own resources, and other values fall back to a
 * default set. getBenefitIconMap treats any version of 3 or more as v3, while getLabelResources
 * and applyPriceLabelStyle match 2 and 3 exactly, so version 4 gets v3 benefit icons but default
 * labels.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.RedPacketBenefitListBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.dpToPx
import kotlin.math.max
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

object MemberBenefitLabelHelper {

    /**
     * 构建 VIP 标签布局视图
     */
    fun createVipLabelView(
        context: Context,
        vipVersion: Int,
        labelValue: String,
        labelHeightDp: Float = 16f,
        valueTextSizeSp: Float = 11f,
        label1SizeDp: Int = 8,
        horizontalPaddingDp: Float = 6f
    ): View {
        // The Triple is (icon, background, text colour). An icon id of 0 means the badge has text
        // only.
        val resources = getLabelResources(vipVersion)
        // The icon view exists only for a nonzero id, which getLabelResources gives for any
        // vipVersion above 0.
        val label1View = if (resources.first > 0) {
            ImageView(context).apply {
                setImageResource(resources.first)
            }
        } else null
        val label2View = CustomSpaceTextView(context).apply {
            textSize = valueTextSizeSp
            setTextColor(ContextCompat.getColor(context, resources.third))
            // When an icon is present, the appended-value string resource goes before labelValue.
            // Without an icon, labelValue is shown unchanged.
            text = if (label1View != null) {
                context.getString(StringIds.home_big_discount_value_append) + labelValue
            } else {
                labelValue
            }
            // Keeping the text to one ellipsized line stops a long value from overflowing the
            // fixed badge height set below.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            customStyle = 1
        }
        return LinearLayout(context).apply {
            // Width wraps the content and height is fixed at labelHeightDp in pixels, so the
            // default 16f gives a 16 dp tall badge whatever the text size.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, labelHeightDp.dpToPx())
            // Only horizontal padding is applied; vertical placement relies on the CENTER_VERTICAL
            // gravity of each child.
            setPadding(horizontalPaddingDp.dpToPx(), 0, horizontalPaddingDp.dpToPx(), 0)
            setBackgroundResource(resources.second)
            label1View?.let {
                // The icon is held at label1SizeDp tall (8 dp by default) with wrapping width, and
                // is centred vertically inside the badge.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    label1SizeDp.dpToPx()
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
                addView(label1View, params)
            }
            val params2 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            // The text is added after the icon, so in LinearLayout's default horizontal
            // orientation it sits to the icon's right.
            addView(label2View, params2)
        }
    }

    /**
     * 构建完整的 VIP 标签显示文案
     * @param vipLevel 会员等级
     * @param vipTag 为 1 时显示会员等级
     * @param vipStatus 为 1 时显示宽限期文案，优先于 vipTag
     */
    @JvmStatic
    fun buildVipLabelText(vipLevel: Int, vipTag: Int, vipStatus: Int): String {
        // Levels below 1 are shown as 1. For example, level 0 with vipTag 1 gives "V1", and level
        // 3 with vipStatus 1 gives "宽限期V3".
        val displayLevel = max(1, vipLevel)
        val levelText = "V$displayLevel"
        // When neither flag equals 1 the result is "非会员" and the level is ignored.
        return when {
            vipStatus == 1 -> "宽限期$levelText"
            vipTag == 1 -> levelText
            else -> "非会员"
        }
    }

    /**
     * 获取会员标签样式资源
     * @return (图标, 背景, 文字颜色)，图标在 vipVersion<=0 时为 0
     */
    fun getLabelResources(vipVersion: Int): Triple<Int, Int, Int> {
        // Only 2 and 3 have dedicated sets. Version 1, 4 and above, and zero or negatives all use
        // the default background and colour, and only values above 0 also get the v1 icon.
        return when (vipVersion) {
            2 -> Triple(DrawableIds.ic_store_detail_discount_vip_label_v2, DrawableIds.bg_store_member_discount_label_v2, ResourceIds.c_81579d)
            3 -> Triple(DrawableIds.ic_store_detail_discount_vip_label_v3, DrawableIds.bg_store_member_discount_label_v3, ResourceIds.c_50320b)
            else -> Triple(if (vipVersion > 0) DrawableIds.ic_store_detail_discount_vip_label_v1 else 0, DrawableIds.bg_store_member_discount_label, ResourceIds.c_a56100)
        }
    }

    /**
     * 获取权益图标 Map
     * @param vipVersion 会员版本（>=3 使用 v3 图标，2 使用 v2 图标，其他使用默认图标）
     */
    fun getBenefitIconMap(vipVersion: Int): Map<Int, Int> {
        // Each branch maps the same keys 1 to 17, so callers can swap versions without missing
        // entries. A key outside that range is absent from every map, and get returns null.
        return when {
            vipVersion >= 3 -> mapOf(
                1 to DrawableIds.ic_member_benefit_icon_platform_coupon_v3,
                2 to DrawableIds.ic_member_benefit_icon_shipping_coupon_v3,
                3 to DrawableIds.ic_member_benefit_icon_collect_order_reward_v3,
                4 to DrawableIds.ic_member_benefit_icon_store_union_coupon_v3,
                5 to DrawableIds.ic_member_benefit_icon_shipping_favor_v3,
                6 to DrawableIds.ic_member_benefit_icon_store_member_coupon_v3,
                7 to DrawableIds.ic_member_benefit_icon_service_fee_favor_v3,
                8 to DrawableIds.ic_member_benefit_icon_inflate_coupon_v3,
                9 to DrawableIds.ic_member_benefit_icon_customer_service_v3,
                10 to DrawableIds.ic_member_benefit_icon_universal_v3,
                11 to DrawableIds.ic_member_benefit_icon_fresh_v3,
                12 to DrawableIds.ic_member_benefit_icon_fast_delivery_v3,
                13 to DrawableIds.ic_member_benefit_icon_quality_rider_v3,
                14 to DrawableIds.ic_member_benefit_icon_priority_delivery_v3,
                15 to DrawableIds.ic_member_benefit_icon_exclusive_day_v3,
                16 to DrawableIds.ic_member_benefit_icon_false_sale_v3,
                17 to DrawableIds.ic_member_benefit_icon_special_product_v3
            )
            // This branch matches only exactly 2, so 1, 0 and negatives fall through to the
            // default icons.
            vipVersion == 2 -> mapOf(
                1 to DrawableIds.ic_member_benefit_icon_platform_coupon_v2,
                2 to DrawableIds.ic_member_benefit_icon_shipping_coupon_v2,
                3 to DrawableIds.ic_member_benefit_icon_collect_order_reward_v2,
                4 to DrawableIds.ic_member_benefit_icon_store_union_coupon_v2,
                5 to DrawableIds.ic_member_benefit_icon_shipping_favor_v2,
                6 to DrawableIds.ic_member_benefit_icon_store_member_coupon_v2,
                7 to DrawableIds.ic_member_benefit_icon_service_fee_favor_v2,
                8 to DrawableIds.ic_member_benefit_icon_inflate_coupon_v2,
                9 to DrawableIds.ic_member_benefit_icon_customer_service_v2,
                10 to DrawableIds.ic_member_benefit_icon_universal_v2,
                11 to DrawableIds.ic_member_benefit_icon_fresh_v2,
                12 to DrawableIds.ic_member_benefit_icon_fast_delivery_v2,
                13 to DrawableIds.ic_member_benefit_icon_quality_rider_v2,
                14 to DrawableIds.ic_member_benefit_icon_priority_delivery_v2,
                15 to DrawableIds.ic_member_benefit_icon_exclusive_day_v2,
                16 to DrawableIds.ic_member_benefit_icon_false_sale_v2,
                17 to DrawableIds.ic_member_benefit_icon_special_product_v2
            )
            else -> mapOf(
                1 to DrawableIds.ic_member_benefit_icon_platform_coupon,
                2 to DrawableIds.ic_member_benefit_icon_shipping_coupon,
                3 to DrawableIds.ic_member_benefit_icon_collect_order_reward,
                4 to DrawableIds.ic_member_benefit_icon_store_union_coupon,
                5 to DrawableIds.ic_member_benefit_icon_shipping_favor,
                6 to DrawableIds.ic_member_benefit_icon_store_member_coupon,
                7 to DrawableIds.ic_member_benefit_icon_service_fee_favor,
                8 to DrawableIds.ic_member_benefit_icon_inflate_coupon,
                9 to DrawableIds.ic_member_benefit_icon_customer_service,
                10 to DrawableIds.ic_member_benefit_icon_universal,
                11 to DrawableIds.ic_member_benefit_icon_fresh,
                12 to DrawableIds.ic_member_benefit_icon_fast_delivery,
                13 to DrawableIds.ic_member_benefit_icon_quality_rider,
                14 to DrawableIds.ic_member_benefit_icon_priority_delivery,
                15 to DrawableIds.ic_member_benefit_icon_exclusive_day,
                16 to DrawableIds.ic_member_benefit_icon_false_sale,
                17 to DrawableIds.ic_member_benefit_icon_special_product
            )
        }
    }

    /**
     * 根据 vipVersion 设置会员价标签的背景与文字颜色
     */
    fun applyPriceLabelStyle(tvLabel: TextView, vipVersion: Int) {
        // This uses the same version-to-colour pairing as getLabelResources but with price-label
        // backgrounds. Any version other than 2 or 3 takes the default pair.
        val (bgRes, textColorRes) = when (vipVersion) {
            2 -> Pair(DrawableIds.bg_member_price_label_v2, ResourceIds.c_81579d)
            3 -> Pair(DrawableIds.bg_member_price_label_v3, ResourceIds.c_50320b)
            else -> Pair(DrawableIds.bg_member_price_label_default, ResourceIds.c_a56100)
        }
        tvLabel.setBackgroundResource(bgRes)
        // The colour id is resolved against the label's own context rather than one passed in.
        tvLabel.setTextColor(ContextCompat.getColor(tvLabel.context, textColorRes))
    }

    /**
     * 将 [RedPacketBenefitListBean] 转为 [RedItemBean]
     */
    fun toRedItem(benefitBean: RedPacketBenefitListBean): RedItemBean = RedItemBean().apply {
        redPacketTypeId = benefitBean.redPacketType
        currency = benefitBean.currency
        discountRate = benefitBean.discountRate
        redPacketName = benefitBean.redPacketName
        redPacketPricePenny = benefitBean.redPacketPrice.toInt()
        maxRedPacketPrice = benefitBean.maxRedPacketPrice
        minDiscountRate = benefitBean.minDiscountRate.toString()
        thresholdPrice = benefitBean.thresholdPrice
        redPacketId = benefitBean.redPacketId
        userCdKeyId = benefitBean.userCdKeyId
        // Both mappers set memberRedStyle to 1 on every item they produce.
        memberRedStyle = 1
    }

    /**
     * 将 [OpenVipCouponDetail] 转为 [RedItemBean]
     */
    fun toRedItemFromOpenVip(benefitBean: OpenVipCouponDetail): RedItemBean = RedItemBean().apply {
        // This copies the same fields in the same order as toRedItem, so a field added to one
        // mapper needs adding to the other to keep both sources producing matching items.
        redPacketTypeId = benefitBean.redPacketType
        currency = benefitBean.currency
        discountRate = benefitBean.discountRate
        redPacketName = benefitBean.redPacketName
        redPacketPricePenny = benefitBean.redPacketPrice.toInt()
        maxRedPacketPrice = benefitBean.maxRedPacketPrice
        minDiscountRate = benefitBean.minDiscountRate.toString()
        thresholdPrice = benefitBean.thresholdPrice
        redPacketId = benefitBean.redPacketId
        userCdKeyId = benefitBean.userCdKeyId
        memberRedStyle = 1
    }

}
