/*
 * Renders one selectable checkout coupon row; the id passed at construction decides which row is
 * marked selected, so the choice stays fixed for this binder's lifetime. convert fills the shared
 * title and validity text, then lays out either an ordinary coupon with amount and threshold or a
 * type 5 product coupon with picture, prices and a highlighted hint from
 * createCouponConditionSpannable. Both branches set the visibility of every switched view because
 * rows are recycled.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import app.coupon.CouponTextFormatter
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutValidCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

import java.text.NumberFormat

class CheckoutValidCouponBinder(private val checkedCouponId: Long) : QuickItemBinder<CheckoutValidCouponBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_checkout_valid_coupon
    }

    override fun convert(holder: BaseViewHolder, couponBean: CheckoutValidCouponBean) {
        couponBean.apply {
            holder.setText(R.id.tv_checkout_coupon_title, redPacketName)
            holder.setText(R.id.tv_checkout_coupon_valid_period, validTime)
            val cbCouponSelect = holder.getView<View>(R.id.cb_checkout_coupon)
            // A row counts as chosen when its redPacketUserId equals checkedCouponId, and this is
            // shown through isSelected rather than a checked state.
            cbCouponSelect.isSelected = checkedCouponId == redPacketUserId
            holder.setGone(R.id.tv_checkout_coupon_label, redPacketType != 2)
            // type 5: product coupon shown with goods picture and prices
            if (redPacketType != 5) {
                holder.setGone(R.id.tv_checkout_coupon_amount, false)
                holder.setGone(R.id.tv_checkout_coupon_condition, false)
                holder.setGone(R.id.group_product_coupon, true)
                // Ordinary coupons also hide the divider and the product hint, so a recycled
                // product row does not leave them showing.
                holder.setGone(R.id.v_divider_checkout_coupon, true)
                holder.setGone(R.id.tv_checkout_product_coupon_hint, true)
                holder.setText(R.id.tv_checkout_coupon_amount, CouponTextFormatter.buildDiscountText(couponBean))
                holder.setText(R.id.tv_checkout_coupon_condition, threshold)
                // Same rule as for invalid coupons: the hint shows only for type 4 with a
                // non-empty redPacketLabel.
                holder.setGone(R.id.tv_part_goods_available, redPacketType != 4 || ToolText.isNullOrEmpty2(redPacketLabel))
                holder.setText(R.id.tv_part_goods_available, redPacketLabel)
            } else {
                holder.setGone(R.id.tv_checkout_coupon_amount, true)
                holder.setGone(R.id.tv_checkout_coupon_condition, true)
                holder.setGone(R.id.tv_part_goods_available, true)
                holder.setGone(R.id.group_product_coupon, false)
                holder.setGone(R.id.v_divider_checkout_coupon, false)
                holder.setGone(R.id.tv_checkout_product_coupon_hint, false)
                // The hint is redPacketDesc with the final discount figure coloured.
                holder.setText(R.id.tv_checkout_product_coupon_hint, createCouponConditionSpannable(couponBean))
                // No colour filter here, unlike the invalid-coupon binder: only 6dp rounded
                // corners over a default thumbnail.
                ImageLoader.getIns().with(context)
                        .load(goodsInfo?.goodsPic)
                        .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, 6))
                        .transforms(CornersTransformation(ToolSize.dp2px(6f)))
                        .into(holder.getView<ImageView>(R.id.iv_product_coupon))
                // Trailing zeros are dropped by the default number format, so redPacketPrice 3.0
                // shows as the currency followed by "3".
                holder.setText(R.id.tv_sale_price, """${currency}${NumberFormat.getNumberInstance().format(redPacketPrice)}""")
                val tvStrikeThroughPrice = holder.getView<TextView>(R.id.tv_strike_through_price)
                // A null originalPrice yields the currency plus "null", but the toggle below then
                // receives false.
                tvStrikeThroughPrice.text = """${currency}${goodsInfo?.originalPrice}"""
                tvStrikeThroughPrice.paint.flags = tvStrikeThroughPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                ToolView.toggle(goodsInfo?.originalPrice?.let { ToolText.isNotEmpty2(it) }
                        ?: false, tvStrikeThroughPrice)
            }
        }
    }

    /**
     * Colours the last occurrence of couponFinalDiscountPriceShow inside redPacketDesc with
     * c_ff4622. For example, with desc "Save 2.50 now" and figure "2.50", lastIndexOf returns 5,
     * so characters 5 up to 9 are coloured. When the figure is null, desc is null, or the figure
     * is absent (index -1), the text is returned without a span.
     */
    private fun createCouponConditionSpannable(couponBean: CheckoutValidCouponBean): SpannableString {
        couponBean.apply {
            val sp = SpannableString(redPacketDesc ?: "")
            couponFinalDiscountPriceShow?.let {
                // lastIndexOf picks the final match, so a figure that appears twice is coloured
                // only at its later position.
                val start = redPacketDesc?.lastIndexOf(couponFinalDiscountPriceShow)
                if (start != null && start >= 0) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                    // either edge of the span.
                    sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_ff4622)),
                            start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            return sp
        }
    }
}
