/*
 * Binds one product coupon row with item type 2, so it can share an adapter with
 * ValidCouponProvider's type 1. convert works only when couponBean is non-null. It loads the goods
 * picture with 6dp rounded corners and shows the coupon price. When present, it also shows the
 * struck-through original price. It then applies the same tag, title, time and divider rules as
 * the plain row, and hands the model to CouponDetailExpandLayout.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import app.coupon.CouponTextFormatter
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model.CouponModel
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CouponDetailExpandLayout
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

import java.text.NumberFormat

/**
 * Valid product Coupon provider
 */
class ValidSybeZaProvider @JvmOverloads constructor(
    private val isShowMultipleCoupons: Boolean = false
) :
    BaseItemProvider<CouponModel>() {

    companion object {
        const val ITEM_TYPE = 2
    }

    override val itemViewType: Int = ITEM_TYPE

    override val layoutId: Int = R.layout.item_recycler_product_coupon_valid

    override fun convert(holder: BaseViewHolder, couponModel: CouponModel) {
        // If couponBean is null, nothing in the row is bound.
        couponModel.couponBean?.apply {

            ImageLoader.getIns().with(context).load(goodsInfo?.goodsPic)
                .thumbnail4Drawable(BusinessGlide.getDefaultThumbnail(context, 6))
                .cornerAngle(ToolSize.dp2px(6f))
                .into(holder.getView<ImageView>(R.id.iv_product_coupon))

            // NumberFormat uses the default locale, so 1234.5 becomes "1,234.5" in an English
            // locale before currency is prefixed.
            holder.setText(
                R.id.tv_sale_price,
                currency + NumberFormat.getNumberInstance().format(redPacketPrice)
            )
            val tvStrikeThroughPrice = holder.getView<TextView>(R.id.tv_strike_through_price)
            // A null originalPrice would be appended as the text "null". The toggle below receives
            // false when the price is null or empty.
            tvStrikeThroughPrice.text = currency + goodsInfo?.originalPrice
            tvStrikeThroughPrice.paint.flags = tvStrikeThroughPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            ToolView.toggle(
                goodsInfo?.originalPrice != null && ToolText.isNotEmpty2(goodsInfo?.originalPrice),
                tvStrikeThroughPrice
            )

            // tv_coupon_label appears only for redPacketType 2. The divider shows when portal info
            // applies under isShowMultipleCoupons or when redPacketDesc is non-empty.
            holder.setVisible(R.id.tv_non_active_tag, isUnEffective)
                .setText(R.id.tv_coupon_title, redPacketName)
                .setText(R.id.tv_time, validTime)
                .setGone(R.id.tv_coupon_label, redPacketType != 2)
                .setVisible(
                    R.id.v_line,
                    CouponTextFormatter.isEnabledAndNotEmpty(
                        isShowMultipleCoupons, redPacketPortalInfo
                    )
                            || ToolText.isNotEmpty2(redPacketDesc)
                )

            val view = holder.getView<CouponDetailExpandLayout>(R.id.coupon_expand_layout)
            view.bindCoupon(couponModel, R.color.c_999999, isShowMultipleCoupons)
        }
    }
}
