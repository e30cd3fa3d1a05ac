/*
 * Binds a plain label and value row of the order info list, where the label always comes from a
 * string resource and the value from a resource or a string.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.entity.NormalOrderInfoBinderModel

class PointOrderInfoNormalBinder : QuickItemBinder<NormalOrderInfoBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: NormalOrderInfoBinderModel) {
        holder.setText(R.id.tv_order_info, data.leftTitleRes)
        // A nonzero rightValueRes wins; only when it is 0 is the raw rightValue text shown.
        if (data.rightValueRes != 0) {
            holder.setText(R.id.tv_order_info_value, data.rightValueRes)
        } else {
            holder.setText(R.id.tv_order_info_value, data.rightValue)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_point_order_info
    }


}
