/*
 * Renders a product coupon that can no longer be used. It loads the goods picture with a rounded
 * placeholder, a colour-filter overlay and 6dp rounded corners, and shows the coupon price after
 * the currency. The original price is struck through and shown only when present. The label,
 * divider and expand-section rules are the same as in the view type 1 provider. Everything sits
 * inside a null check on the coupon bean, so a null bean binds nothing.
 */
package app.coupon.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.coupon.CouponTextFormatter
import app.fresh.util.GlideImages
import app.glide.ColorFilterTransformation
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model.CouponModel
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CouponDetailExpandLayout
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import transform.RoundedCornersTransform
import java.text.NumberFormat

class SybeZaProvider(

) : BaseItemProvider<CouponModel>() {


    /**
     * Must differ from the type 1 used by InvalidCouponProvider in the same adapter.
     */
    override val itemViewType = 2
    override val layoutId = LayoutIds.item_recycler_product_coupon_invalid


    companion object {


    }


    override fun convert(holder: BaseViewHolder, item: CouponModel) {
        // With a null couponBean the holder is left as it was.
        item.couponBean?.let {
            ComponentLocator.getInstance().forContext(context)
                .load(it.goodsInfo?.goodsPic)
                .placeholder(GlideImages.loadRoundedImage(context, 6))
                .transform(
                    ColorFilterTransformation(context.getColor(ResourceIds.c_99ffffff)),
                    RoundedCornersTransform(DensityUtils.dpToPx(6f))
                )
                .into(holder.getView<ImageView>(ViewIds.iv_product_coupon))

            // The number instance uses the default locale; for example, currency "£" and 1234.5 in
            // an English locale give "£1,234.5".
            holder.setText(
                ViewIds.tv_sale_price, it.currency + NumberFormat.getNumberInstance().format(
                    it.redPacketPrice
                )
            )

            val tvStrikeThroughPrice = holder.getView<TextView>(ViewIds.tv_strike_through_price)
            tvStrikeThroughPrice.text = it.currency + it.goodsInfo?.originalPrice

            // OR-ing adds the strike-through flag and keeps the existing paint flags, so repeated
            // binds leave it unchanged.
            tvStrikeThroughPrice.paint.flags =
                tvStrikeThroughPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            // The text is set above whatever its value, but the view is shown only when goodsInfo
            // exists and originalPrice has content.
            val hasOriginalPrice =
                it.goodsInfo != null && it.goodsInfo?.originalPrice != null && StringUtils.hasContent(
                    it.goodsInfo?.originalPrice
                )
            ViewUtils.setViewsVisibleIf(hasOriginalPrice, tvStrikeThroughPrice)

            holder.setText(ViewIds.tv_coupon_title, it.redPacketName)
            holder.setText(ViewIds.tv_time, it.validTime)
            holder.setText(ViewIds.tv_state, it.redPacketUserStatusString)
            // As for invalid coupons, the label shows only for type 2.
            holder.setGone(ViewIds.tv_coupon_label, it.redPacketType != 2)

            val hasPortal =
                CouponTextFormatter.isEnabledAndNotEmpty(false, it.redPacketPortalInfo)
            val hasDesc = StringUtils.hasContent(it.redPacketDesc)
            // The divider appears when portal info or a description exists.
            holder.setVisible(ViewIds.v_line, hasPortal || hasDesc)

            val expandLayout =
                holder.getView<View>(ViewIds.coupon_expand_layout) as CouponDetailExpandLayout
            expandLayout.bindCoupon(item, ResourceIds.c_cccccc, false)
        }
    }


}
