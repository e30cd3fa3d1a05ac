/*
 * Binds one invalid checkout coupon into a recycler row, setting the title, validity period,
 * invalid reason and tags before it branches on coupon type. Product coupons (type 5) show a
 * tinted goods picture, a sale price and a struck-through original price, then return early. All
 * other types show a discount amount, a threshold and an optional partial-goods label. Because
 * rows are recycled, each branch sets the visibility of both view groups itself.
 */
package checkout.coupon.binder

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.fresh.util.GlideImages
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.coupon.CouponTextFormatter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutInvalidCouponBean
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import java.text.NumberFormat
import app.provider.ComponentLocator
import app.glide.ColorFilterTransformation
import transform.RoundedCornersTransform

class InvalidCouponBinder : QuickItemBinder<CheckoutInvalidCouponBean>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_checkout_invalid_coupon
    }

    /**
     * Fields shared by both layouts are set before the type check, so they are filled on every
     * bind whatever the type.
     */
    override fun convert(holder: BaseViewHolder, couponBean: CheckoutInvalidCouponBean) {
        holder.setText(ViewIds.tv_checkout_coupon_title, couponBean.redPacketName)
        holder.setText(ViewIds.tv_checkout_coupon_valid_period, couponBean.validTime)
        holder.setText(ViewIds.tv_checkout_invalid_reason, couponBean.redPacketDesc)
        // The type label stays visible only when redPacketType is 2; any other value, 5 included,
        // hides it.
        holder.setGone(ViewIds.tv_checkout_coupon_label, couponBean.redPacketType != 2)
        holder.setVisible(ViewIds.tv_non_active_tag, couponBean.isUnEffective)

        // Product coupons show the goods picture and prices instead of an amount.
        if (couponBean.redPacketType == 5) {
            holder.setGone(ViewIds.tv_checkout_coupon_amount, true)
            holder.setGone(ViewIds.tv_checkout_coupon_condition, true)
            holder.setGone(ViewIds.tv_part_goods_available, true)
            holder.setGone(ViewIds.group_product_coupon, false)

            // Unlike the valid-coupon row, the picture gets a color filter from c_99ffffff before
            // its corners are rounded by 6dp.
            ComponentLocator.getInstance().forContext(context)
                .load(couponBean.goodsInfo?.goodsPic)
                .placeholder(GlideImages.loadRoundedImage(context, 6))
                .transform(
                    ColorFilterTransformation(
                        ContextCompat.getColor(
                            context,
                            ResourceIds.c_99ffffff
                        )
                    ),
                    RoundedCornersTransform(DisplayUtils.dpToPx(6f)),
                )
                .into(holder.getView<ImageView>(ViewIds.iv_product_coupon))

            // The price goes through the default-locale number format, so 1234.5 becomes "1,234.5"
            // in an English locale, with the currency text put in front.
            holder.setText(
                ViewIds.tv_sale_price,
                couponBean.currency + NumberFormat.getNumberInstance()
                    .format(couponBean.redPacketPrice)
            )

            (holder.getView(ViewIds.tv_strike_through_price) as TextView).apply {
                text = couponBean.currency + couponBean.goodsInfo?.originalPrice
                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // The struck-through price shows only when originalPrice is non-null and
                // StringUtils.hasContent accepts it; a null price makes the comparison with true
                // false, which hides the view.
                val hasContent =
                    couponBean.goodsInfo?.originalPrice?.let { StringUtils.hasContent(it) } == true
                ViewUtils.setViewsVisibleIf(hasContent, this)
            }

            return
        }

        // These resets undo what a product-coupon bind may have left on a recycled row.
        holder.setGone(ViewIds.tv_checkout_coupon_amount, false)
        holder.setGone(ViewIds.tv_checkout_coupon_condition, false)
        holder.setGone(ViewIds.group_product_coupon, true)
        holder.setText(ViewIds.tv_checkout_coupon_amount, CouponTextFormatter.buildDiscountText(couponBean))
        holder.setText(ViewIds.tv_checkout_coupon_condition, couponBean.threshold)
        // The partial-goods label shows only for type 4 with a non-empty label: type 4 with an
        // empty label hides it, and type 3 hides it whatever the label.
        holder.setGone(
            ViewIds.tv_part_goods_available,
            couponBean.redPacketType != 4 || StringUtils.isNullOrEmpty(
                couponBean.redPacketLabel
            )
        )
        holder.setText(ViewIds.tv_part_goods_available, couponBean.redPacketLabel)
    }

}
