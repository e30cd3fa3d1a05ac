/*
 * Binds a selectable valid checkout coupon into a recycler row and marks it selected when its
 * redPacketUserId equals the id given at construction. Product coupons (type 5) show the goods
 * picture with rounded corners, a sale price, a struck-through price, a divider and a hint whose
 * discount amount buildDiscountSpannable colors, then return early. Other types show the discount
 * amount, the threshold and an optional partial-goods label. They also hide the product views, the
 * divider and the hint, so a recycled row keeps nothing from an earlier product bind.
 */
package checkout.coupon.binder

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.fresh.util.GlideImages
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.coupon.CouponTextFormatter
import app.provider.ComponentLocator
import transform.RoundedCornersTransform
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutValidCouponBean
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import java.text.NumberFormat

/**
 * couponUserId cannot change for this binder's life, so selecting a different coupon needs a new
 * binder built with that id, followed by a rebind.
 */
class ValidCouponBinder(private val couponUserId: Long) :
    QuickItemBinder<CheckoutValidCouponBean>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_checkout_valid_coupon
    }

    override fun convert(holder: BaseViewHolder, couponBean: CheckoutValidCouponBean) {
        holder.setText(ViewIds.tv_checkout_coupon_title, couponBean.redPacketName)
        holder.setText(ViewIds.tv_checkout_coupon_valid_period, couponBean.validTime)
        (holder.getView(ViewIds.cb_checkout_coupon) as View).isSelected =
            couponUserId == couponBean.redPacketUserId
        // The type label is visible only for redPacketType 2.
        holder.setGone(ViewIds.tv_checkout_coupon_label, couponBean.redPacketType != 2)

        // Product coupons show the goods picture and prices instead of an amount.
        if (couponBean.redPacketType == 5) {
            holder.setGone(ViewIds.tv_checkout_coupon_amount, true)
            holder.setGone(ViewIds.tv_checkout_coupon_condition, true)
            holder.setGone(ViewIds.tv_part_goods_available, true)
            holder.setGone(ViewIds.group_product_coupon, false)
            holder.setGone(ViewIds.v_divider_checkout_coupon, false)
            holder.setGone(ViewIds.tv_checkout_product_coupon_hint, false)
            holder.setText(ViewIds.tv_checkout_product_coupon_hint, buildDiscountSpannable(couponBean))

            ComponentLocator.getInstance().forContext(context)
                .load(couponBean.goodsInfo?.goodsPic)
                .placeholder(GlideImages.loadRoundedImage(context, 6))
                .transform(RoundedCornersTransform(DisplayUtils.dpToPx(6f)))
                .into(holder.getView<ImageView>(ViewIds.iv_product_coupon))

            // The default-locale number format is used, so 1234.5 is shown as "1,234.5" in an
            // English locale, after the currency text.
            holder.setText(
                ViewIds.tv_sale_price,
                couponBean.currency + NumberFormat.getNumberInstance()
                    .format(couponBean.redPacketPrice)
            )

            (holder.getView(ViewIds.tv_strike_through_price) as TextView).apply {
                text = couponBean.currency + couponBean.goodsInfo?.originalPrice
                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // A null originalPrice, or one that StringUtils.hasContent rejects, hides the
                // struck-through price.
                val hasContent =
                    couponBean.goodsInfo?.originalPrice?.let { StringUtils.hasContent(it) } == true
                ViewUtils.setViewsVisibleIf(hasContent, this)
            }
            return
        }

        holder.setGone(ViewIds.tv_checkout_coupon_amount, false)
        holder.setGone(ViewIds.tv_checkout_coupon_condition, false)
        holder.setGone(ViewIds.group_product_coupon, true)
        holder.setGone(ViewIds.v_divider_checkout_coupon, true)
        holder.setGone(ViewIds.tv_checkout_product_coupon_hint, true)
        holder.setText(ViewIds.tv_checkout_coupon_amount, CouponTextFormatter.buildDiscountText(couponBean))
        holder.setText(ViewIds.tv_checkout_coupon_condition, couponBean.threshold)
        // Type 4 with a non-empty label shows it; type 4 with an empty label, or any other type,
        // hides it.
        holder.setGone(
            ViewIds.tv_part_goods_available,
            couponBean.redPacketType != 4 || StringUtils.isNullOrEmpty(
                couponBean.redPacketLabel
            )
        )
        holder.setText(ViewIds.tv_part_goods_available, couponBean.redPacketLabel)
    }

    // Highlights the final discount amount inside the coupon description.
    private fun buildDiscountSpannable(bean: CheckoutValidCouponBean): SpannableString {
        // A null description becomes an empty SpannableString; indexOf is then never called, so no
        // span is set.
        val discountSpannableString = SpannableString(bean.redPacketDesc ?: "")
        bean.couponFinalDiscountPriceShow?.let { amountStr ->
            val indexOfAmount = bean.redPacketDesc?.indexOf(bean.couponFinalDiscountPriceShow)
                ?.takeIf { it >= 0 }
            indexOfAmount?.let {
                val spanColor =
                    ForegroundColorSpan(ContextCompat.getColor(this.context, ResourceIds.c_ff4622))
                // Example: the description "Save £3 now" with the amount "£3" gives index 5, so
                // characters 5 to 7 are colored; the exclusive flags keep text later inserted at
                // either edge out of the span.
                discountSpannableString.setSpan(
                    spanColor,
                    indexOfAmount,
                    indexOfAmount + amountStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return discountSpannableString
    }
}
