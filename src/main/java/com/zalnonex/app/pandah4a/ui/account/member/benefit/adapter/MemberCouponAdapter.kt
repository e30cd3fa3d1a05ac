/*
 * Binds a member's coupon cards from item_recycler_member_coupon_revision, stamping the adapter's
 * benefitType onto each item as it is bound. convert picks one of two card faces by redPacketType.
 * Type 105 gets the product image plus the product price. Every other type gets a styled amount or
 * discount from buildPriceOrDiscount, which hands off to buildDiscountText or buildPriceText.
 * convert then fills the card texts and uses isUsed, isExpand and redPacketScopeType to decide
 * which of the button, inflate hint, inflate image, used mask and status icon are visible.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import app.fresh.util.GlideImages
import app.image.ImageLoader
import outline.RoundOutlineProvider
import app.advert.DiscountTextFormatter as DiscountFormatter
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

/**
 * 会员权益优惠券卡片列表，已使用的券显示遮罩与状态图标。
 */
class MemberCouponAdapter(
    private val benefitType: Int,
    list: MutableList<OpenVipCouponDetail>?
) : BaseQuickAdapter<OpenVipCouponDetail, BaseViewHolder>(
    LayoutIds.item_recycler_member_coupon_revision,
    list
) {

    override fun convert(holder: BaseViewHolder, item: OpenVipCouponDetail) {
        // Mutates the bound item, so after binding each item carries the benefitType this adapter
        // was created with.
        item.benefitType = benefitType

        holder.itemView.outlineProvider = RoundOutlineProvider(DisplayUtils.dpToPx(8f))
        holder.itemView.clipToOutline = true

        // 面额行（左栏主文本）
        if (item.redPacketType == 105) {
            // 商品券：展示商品图片与商品价格
            ImageLoader.getInstance()
                .forContext(context)
                .load(item.productImgUrl)
                .placeholder(GlideImages.loadRoundedImage(context, 8))
                .cornerRadius(DisplayUtils.dpToPx(8f).toFloat())
                .into(holder.getView<ImageView>(ViewIds.iv_coupons_product))
            // The product price comes from PriceFormatter.concatPriceTextInt with the currency and
            // productPrice. tv_coupon_price is not written in this branch because it is hidden
            // below.
            holder.setText(
                ViewIds.tv_coupon_product_price,
                PriceFormatter.concatPriceTextInt(item.currency, item.productPrice)
            )
        } else {
            holder.setText(ViewIds.tv_coupon_price, buildPriceOrDiscount(item, item.currency))
        }
        // Visibility is set for both faces on every bind. Without this, a recycled holder that
        // last showed a product coupon would keep its image when reused for a money coupon, and
        // vice versa.
        holder.setGone(ViewIds.tv_coupon_product_price, item.redPacketType != 105)
        holder.setGone(ViewIds.iv_coupons_product, item.redPacketType != 105)
        holder.setGone(ViewIds.tv_coupon_price, item.redPacketType == 105)

        // 卡面文字
        holder.setText(ViewIds.tv_coupon_name, item.redPacketName)
        holder.setText(ViewIds.tv_coupon_threshold, item.thresholdDesc)
        holder.setText(
            ViewIds.tv_coupon_quantity,
            context.getString(StringIds.voucher_num_tip, item.quantity)
        )
        // A quantity of 0 or 1 hides the count. A quantity of 3, for example, shows
        // voucher_num_tip formatted with 3.
        holder.setGone(ViewIds.tv_coupon_quantity, item.quantity <= 1)

        // 膨胀提示
        holder.setText(ViewIds.tv_max_inflate_hint, item.superCouponContent)

        // CTA
        holder.setText(
            ViewIds.tv_coupon_to_use,
            if (benefitType == 8
                && item.redPacketScopeType != 2
                && item.isExpand == 1
            ) {
                // The inflate action label is used only when benefitType is 8, the scope type is
                // not 2 and isExpand is 1. setText receives a string resource id here, not text.
                StringIds.open_member_member_coupon_inflate_action
            } else {
                StringIds.to_use
            }
        )

        // 已使用 vs 未使用
        if (item.isUsed == 1) {
            // Used coupons hide the button, hint and inflate image, and show the mask with the
            // used icon.
            holder.setGone(ViewIds.tv_coupon_to_use, true)
            holder.setGone(ViewIds.tv_max_inflate_hint, true)
            holder.setGone(ViewIds.iv_inflate_btn, true)
            holder.setGone(ViewIds.v_used_mask, false)
            holder.setGone(ViewIds.iv_coupon_status, false)
            holder.setImageResource(ViewIds.iv_coupon_status, DrawableIds.ic_coupon_used_member_center)
        } else {
            holder.setGone(ViewIds.v_used_mask, true)
            holder.setGone(ViewIds.tv_coupon_to_use, false)
            // For unused coupons, the status icon shows only for scope type 2, with the expended
            // drawable. The hint and inflate image show only when isExpand is 1 and the scope type
            // is not 2; isExpand 1 with scope 1, for example, shows both.
            holder.setGone(ViewIds.iv_coupon_status, item.redPacketScopeType != 2)
            holder.setGone(
                ViewIds.tv_max_inflate_hint,
                item.isExpand != 1 || item.redPacketScopeType == 2
            )
            holder.setGone(
                ViewIds.iv_inflate_btn,
                item.isExpand != 1 || item.redPacketScopeType == 2
            )
            holder.setImageResource(ViewIds.iv_coupon_status, DrawableIds.ic_member_benefit_coupon_expended)
        }
    }

    /**
     * 折扣券（redPacketType=12）展示折扣率，其余展示金额（货币符号 0.5 倍字号 + 数字粗体）。
     */
    private fun buildPriceOrDiscount(item: OpenVipCouponDetail, currency: String): SpannableStringBuilder {
        // Type 12 passes discountRate, a string, to buildDiscountText. Every other type goes to
        // buildPriceText with redPacketPrice.
        return if (item.redPacketType == 12) {
            val discount = item.discountRate
            buildDiscountText(discount)
        } else {
            buildPriceText(currency, item.redPacketPrice)
        }
    }

    private fun buildDiscountText(text: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        // The discount text puts the bold percent number first and the half-size
        // shop_car_discount_flag after it, the reverse of the order in buildPriceText.
        sb.append(
            DiscountFormatter.formatNumberWithPercent(text),
            StyleSpan(Typeface.BOLD),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.append(
            context.getString(StringIds.shop_car_discount_flag),
            RelativeSizeSpan(0.5f),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    /**
     * Uses the same span layout as the collect-order card, but takes a Double and formats it with
     * PriceFormatter.formatCents.
     */
    private fun buildPriceText(currency: String, price: Double): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append(
            currency,
            RelativeSizeSpan(0.5f),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.append(
            PriceFormatter.formatCents(price),
            StyleSpan(Typeface.BOLD),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }
}
