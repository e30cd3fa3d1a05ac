/*
 * Binds one plain coupon row for a multi-type adapter built on BaseItemProvider, which routes item
 * type 1 here. convert fills the price, threshold, title and validity from couponBean and chooses
 * which tags and divider show. It then passes the whole model to CouponDetailExpandLayout. The
 * constructor flag isShowMultipleCoupons feeds both the divider rule and that layout.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import app.coupon.CouponTextFormatter
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model.CouponModel
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CouponDetailExpandLayout
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * Valid Coupon provider
 */
class ValidCouponProvider @JvmOverloads constructor(private val isShowMultipleCoupons: Boolean = false) :
    BaseItemProvider<CouponModel>() {

    companion object {
        const val ITEM_TYPE = 1
    }

    override val itemViewType: Int = ITEM_TYPE

    override val layoutId: Int = R.layout.item_recycler_coupon_valid

    override fun convert(holder: BaseViewHolder, couponModel: CouponModel) {
        val couponBean = couponModel.couponBean

        holder.setVisible(R.id.tv_non_active_tag, couponBean.isUnEffective)
            .setText(R.id.tv_coupon_num, CouponTextFormatter.buildDiscountText(couponBean))
            .setText(R.id.tv_condition, couponBean.threshold)
            .setText(R.id.tv_coupon_title, couponBean.redPacketName)
            .setText(R.id.tv_time, couponBean.validTime)
            .setGone(R.id.tv_coupon_label, couponBean.redPacketType != 2)
            .setGone(
                R.id.tv_part_goods_available,
                couponBean.redPacketType != 4 || ToolText.isNullOrEmpty2(couponBean.redPacketLabel)
            )
            .setText(R.id.tv_part_goods_available, couponBean.redPacketLabel)
            .setVisible(
                R.id.v_line,
                CouponTextFormatter.isEnabledAndNotEmpty(
                    isShowMultipleCoupons, couponBean.redPacketPortalInfo
                )
                    || ToolText.isNotEmpty2(couponBean.redPacketDesc)
            )

        val view = holder.getView<CouponDetailExpandLayout>(R.id.coupon_expand_layout)
        view.bindCoupon(couponModel, R.color.c_999999, isShowMultipleCoupons)
    }
}
