/*
 * Binds the title row of the order red list, which holds a title, a count with its unit and
 * optional tips. The row is built from item_recycler_order_red_list_title. Its tips line is shown
 * only when the model carries tips, and its text is then built by BusinessCheckOutOrder.
 */
package com.zalnonex.app.pandah4a.ui.order.red.adapter.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.red.entity.binder.OrderRedTitleItemModel

class OrderRedTitleBinder : BaseItemBinder<OrderRedTitleItemModel, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_recycler_order_red_list_title, parent, false)
        )
    }

    override fun convert(holder: BaseViewHolder, data: OrderRedTitleItemModel) {
        holder.setText(R.id.tv_title, data.title)
        // The unit string is appended straight after the number with no space, so a redNum of 3
        // shows as "3" followed by the unit text.
        holder.setText(R.id.tv_sub_title, "${data.redNum}${context.getString(R.string.coupon_count_unit)}")
        val tvRedPkgTips = holder.getView<TextView>(R.id.tv_redpkg_tips)
        // Holders are reused across rows. Clearing the text and hiding the view when tips are null
        // stops an earlier row's tips from showing here.
        if (data.tips != null) {
            tvRedPkgTips.visibility = View.VISIBLE
            tvRedPkgTips.text = BusinessCheckOutOrder.buildRedPkgMutuallyExclusiveText(data.tips)
        } else {
            tvRedPkgTips.text = ""
            tvRedPkgTips.visibility = View.GONE
        }
        holder.setGone(R.id.tv_redpkg_tips, data.tips == null)
    }
}
