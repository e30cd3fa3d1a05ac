/*
 * Binds one promotion row of label and value, and styles the label by whether the item is a
 * member-shipping label. The member style uses colour c_5e3e13, its own background and the
 * ic_member_vip start icon. Otherwise the label gets colour c_f73b3b, a bordered background and no
 * icon.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.ActivitiesPromoteItemModel
import com.ixrotix.panda.android.lib.tool.ToolView

class MarketStorePromotionBinder : QuickItemBinder<ActivitiesPromoteItemModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_promotion
    }

    override fun convert(holder: BaseViewHolder, data: ActivitiesPromoteItemModel) {
        holder.setText(R.id.tv_promotion_label,data.label)
        holder.setText(R.id.tv_promotion_value,data.value)

        val isMemberShipping = data.memberShippingLabel

        val tvLabel = holder.getView<TextView>(R.id.tv_promotion_label)
        tvLabel.setTextColor(ContextCompat.getColor(
            tvLabel.context,
            if(isMemberShipping) R.color.c_5e3e13 else R.color.c_f73b3b
        ))
        tvLabel.setBackgroundResource(
            if(isMemberShipping) R.drawable.bg_rect_405e3e13_radius_4
            else R.drawable.bg_border_faafaf_radius_4
        )

        // Passing 0 clears the start icon, so a reused holder does not keep it from an earlier
        // member-shipping row.
        tvLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if(isMemberShipping) R.drawable.ic_member_vip else 0, 0,0,0
        )

        // The open-VIP view shows only for a member-shipping label while data.isMember is false.
        ToolView.toggle(!data.isMember && isMemberShipping, holder.getView(R.id.tv_open_vip))

    }
}
