/*
 * Binds a section title row in the voucher list from an OrderVoucherStatusBinderModel. It sets the
 * title from a string resource, takes the top margin in dp from the model, and adds an optional
 * count line.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.adapter.binder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.OrderVoucherStatusBinderModel
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

class OrderVoucherStatusTitleBinder : QuickItemBinder<OrderVoucherStatusBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_order_voucher_status_title
    }

    override fun convert(holder: BaseViewHolder, data: OrderVoucherStatusBinderModel) {
        val titleView = holder.getView<TextView>(R.id.tv_title)
        titleView.setText(data.titleRes)
        (titleView.layoutParams as ConstraintLayout.LayoutParams).also {
            // marginTop is converted from dp on every bind, so a recycled title row always takes
            // the margin of its current model.
            it.topMargin = ToolSize.dp2px(data.marginTop)
            titleView.layoutParams = it
        }

        // tv_desc is shown only when leafNum is above 0, but its text is filled either way.
        ToolView.toggle(data.leafNum > 0, holder.getView(R.id.tv_desc))
        holder.setText(
            R.id.tv_desc,
            context.getString(R.string.voucher_num_tip, data.leafNum)
        )
    }
}
