/*
 * Binds one row of the invalid product coupon list, showing the goods picture, the coupon sale
 * price, the struck-through original price, title, validity and status. It is registered as row
 * type 2 next to InvalidCouponProvider, which uses type 1. The picture loads through ImageLoader
 * with a placeholder thumbnail, a colour filter and rounded corners. The expandable detail area is
 * bound last, exactly as in the plain coupon row.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import app.coupon.CouponTextFormatter
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model.CouponModel
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import app.glide.ColorFilterTransformation
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CouponDetailExpandLayout
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import java.text.NumberFormat

/**
 * 已失效的商品券
 */
class InvalidSybeZaProvider : BaseItemProvider<CouponModel>() {


    companion object {
        /**
         * Must differ from InvalidCouponProvider.ITEM_TYPE (1) so the adapter can tell product
         * coupons apart.
         */
        const val ITEM_TYPE = 2
    }

    override val itemViewType = ITEM_TYPE

    override val layoutId = R.layout.item_recycler_product_coupon_invalid

    override fun convert(holder: BaseViewHolder, item: CouponModel) {
        val bean = item.couponBean
        // A null bean skips all binding for this row.
        bean ?: return
        // Transforms run in order, first the colour filter from R.color.c_99ffffff, then 6dp
        // rounded corners matching the 6dp default thumbnail.
        ImageLoader.getIns().with(context)
            .load(bean.goodsInfo?.goodsPic)
            .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, 6))
            .transforms(ColorFilterTransformation(context.getColor(R.color.c_99ffffff)), CornersTransformation(ToolSize.dp2px(6f)))
            .into(holder.getView<ImageView>(R.id.iv_product_coupon))
        //售价(优惠券价格)
        holder.setText(R.id.tv_sale_price, bean.currency + NumberFormat.getNumberInstance().format(bean.redPacketPrice));
        //原价，加中划线
        val tvStrikeThroughPrice = holder.getView<TextView>(R.id.tv_strike_through_price)
        // A null originalPrice gives text such as "£null", which is hidden by the toggle below.
        tvStrikeThroughPrice.text = bean.currency + bean.goodsInfo?.originalPrice
        // Adds strike-through to the paint flags so the original price reads as crossed out.
        tvStrikeThroughPrice.paint.flags = tvStrikeThroughPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Visibility is toggled on whether originalPrice is both non-null and non-empty.
        ToolView.toggle(bean.goodsInfo?.originalPrice != null && ToolText.isNotEmpty2(bean.goodsInfo?.originalPrice), tvStrikeThroughPrice)
        //名称
        holder.setText(R.id.tv_coupon_title, bean.redPacketName);
        //时间
        holder.setText(R.id.tv_time, bean.validTime);
        //展示状态
        holder.setText(R.id.tv_state, bean.getRedPacketUserStatusString());
        //优惠券类型为2时展示标识
        holder.setGone(R.id.tv_coupon_label, bean.redPacketType != 2);
        //分割线显示
        val show = CouponTextFormatter.isEnabledAndNotEmpty(false, bean.getRedPacketPortalInfo()) || ToolText.isNotEmpty2(bean.getRedPacketDesc())
        // Same divider rule as the plain coupon row, shown when portal info or a description
        // exists, otherwise invisible with its space kept.
        holder.setVisible(R.id.v_line, show);

        //展开部分
        val couponLayout = holder.getView<CouponDetailExpandLayout>(R.id.coupon_expand_layout)
        // The grey colour resource and false flag match InvalidCouponProvider so both invalid rows
        // share one look.
        couponLayout.bindCoupon(item, R.color.c_cccccc, false)
    }
}
