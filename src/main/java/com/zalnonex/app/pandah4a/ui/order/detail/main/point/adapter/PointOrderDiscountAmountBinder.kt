/*
 * Binds one discount row: an icon, either an image or a text badge built from string and
 * background resources, then the discount name and amount. A resource id of 0 means "not set"
 * throughout, and a set resource wins over the plain string.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDiscountPriceModel

class PointOrderDiscountAmountBinder : QuickItemBinder<OrderDiscountPriceModel>() {


    override fun convert(holder: BaseViewHolder, data: OrderDiscountPriceModel) {
        // The text badge needs both its string and its background resource; if either is 0 it
        // stays hidden.
        val isShowTextFlag = data.simpleLogoNameRes != 0 && data.simpleLogoNameBgRes != 0
        holder.setGone(R.id.iv_discount_icon, data.logoRes == 0)
        holder.setGone(R.id.tv_discount_icon, data.logoRes != 0 || isShowTextFlag.not())
        // A logo image takes priority, so the badge text and background are written only when
        // logoRes is 0.
        if (data.logoRes != 0) {
            holder.setImageResource(R.id.iv_discount_icon, data.logoRes)
        } else if (isShowTextFlag) {
            holder.setBackgroundResource(R.id.tv_discount_icon, data.simpleLogoNameBgRes)
            holder.setText(R.id.tv_discount_icon, data.simpleLogoNameRes)
        }


        if (data.discountNameRes != 0) {
            holder.setText(R.id.tv_discount_name, data.discountNameRes)
        } else {
            holder.setText(R.id.tv_discount_name, data.discountName)
        }
        holder.setText(R.id.tv_discount_amount, data.amount)

    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_point_order_detail_discount
    }

}
