/*
 * Binds each RefundReasonItemModel to an item_recycler_refund_reason row, filling the reason text,
 * hiding the divider on the last row, and showing the check icon only for the selected item.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.reason

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonItemModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

class RefundReasonListAdapter :
    BaseQuickAdapter<RefundReasonItemModel, BaseViewHolder>(
        LayoutIds.item_recycler_refund_reason,
    ) {
    override fun convert(holder: BaseViewHolder, item: RefundReasonItemModel) {
        // The divider shows on all rows but the last; with three items, only position 2 hides it.
        ViewUtils.setViewsVisibleIf(holder.absoluteAdapterPosition != itemCount - 1, holder.getView(ViewIds.v_line))

        holder.setText(ViewIds.tv_reason_name, item.reason)

        ViewUtils.setViewsVisibleIf(item.isSelected, holder.getView(ViewIds.iv_selected))
        // The icon is always the checked drawable, so whether the item is selected shows only
        // through the visibility set above.
        holder.setImageResource(
            ViewIds.iv_selected,
            DrawableIds.ic_checkout_selector_radio_btn_checked,
        )
    }
}
