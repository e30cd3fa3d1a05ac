/*
 * Renders one unusable checkout coupon row for a QuickItemBinder-based list: convert fills the
 * title, validity period and reason text, then switches the row between two shapes. Ordinary
 * coupons show an amount and a threshold, while type 5 coupons show a product picture, a sale
 * price and a struck-through original price instead. Because rows are recycled, each branch sets
 * the visibility of every view the other branch touches, so a row never keeps state from its
 * previous item.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import app.coupon.CouponTextFormatter
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutInvalidCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import app.glide.ColorFilterTransformation
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

import java.text.NumberFormat

class CheckoutInvalidCouponBinder : QuickItemBinder<CheckoutInvalidCouponBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_checkout_invalid_coupon
    }

    override fun convert(holder: BaseViewHolder, couponBean: CheckoutInvalidCouponBean) {
        holder.setText(R.id.tv_checkout_coupon_title, couponBean.redPacketName)
        holder.setText(R.id.tv_checkout_coupon_valid_period, couponBean.validTime)
        holder.setText(R.id.tv_checkout_invalid_reason, couponBean.redPacketDesc)
        // Only type 2 coupons keep this label; setGone(id, true) hides the view.
        holder.setGone(R.id.tv_checkout_coupon_label, couponBean.redPacketType != 2)
        // setVisible hides without collapsing, so the tag keeps its space when the coupon is
        // already effective.
        holder.setVisible(R.id.tv_non_active_tag, couponBean.isUnEffective)
        // type 5: product coupon shown with goods picture and prices
        if (couponBean.redPacketType != 5) {
            holder.setGone(R.id.tv_checkout_coupon_amount, false)
            holder.setGone(R.id.tv_checkout_coupon_condition, false)
            holder.setGone(R.id.group_product_coupon, true)
            holder.setText(R.id.tv_checkout_coupon_amount, CouponTextFormatter.buildDiscountText(couponBean))
            holder.setText(R.id.tv_checkout_coupon_condition, couponBean.threshold)
            // The partial-goods hint appears only for type 4 with a non-empty redPacketLabel; any
            // other type hides it even when a label exists.
            holder.setGone(R.id.tv_part_goods_available, couponBean.redPacketType != 4 || ToolText.isNullOrEmpty2(couponBean.redPacketLabel))
            holder.setText(R.id.tv_part_goods_available, couponBean.redPacketLabel)
        } else {
            holder.setGone(R.id.tv_checkout_coupon_amount, true)
            holder.setGone(R.id.tv_checkout_coupon_condition, true)
            holder.setGone(R.id.tv_part_goods_available, true)
            holder.setGone(R.id.group_product_coupon, false)
            // The picture gets a colour filter from c_99ffffff on top of 6dp rounded corners,
            // which the valid-coupon binder does not apply, and a default thumbnail shows while it
            // loads.
            ImageLoader.getIns().with(context)
                    .load(couponBean.goodsInfo?.goodsPic)
                    .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, 6))
                    .transforms(ColorFilterTransformation(ContextCompat.getColor(context, R.color.c_99ffffff)), CornersTransformation(ToolSize.dp2px(6f)))
                    .into(holder.getView<ImageView>(R.id.iv_product_coupon))
            // The default-locale number format groups digits and drops trailing zeros, so currency
            // "£" with redPacketPrice 1234.5 gives "£1,234.5" under an English locale.
            holder.setText(R.id.tv_sale_price, """${couponBean.currency}${NumberFormat.getNumberInstance().format(couponBean.redPacketPrice)}""")
            val tvStrikeThroughPrice = holder.getView<TextView>(R.id.tv_strike_through_price)
            // A null originalPrice produces the currency followed by "null", but the toggle below
            // then receives false.
            tvStrikeThroughPrice.text = """${couponBean.currency}${couponBean.goodsInfo?.originalPrice}"""
            tvStrikeThroughPrice.paint.flags = tvStrikeThroughPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            ToolView.toggle(couponBean.goodsInfo?.originalPrice?.let { ToolText.isNotEmpty2(it) }
                    ?: false, tvStrikeThroughPrice)
        }
    }
}
