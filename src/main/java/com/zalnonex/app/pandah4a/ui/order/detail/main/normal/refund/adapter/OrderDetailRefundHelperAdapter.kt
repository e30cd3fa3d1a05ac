/*
 * Binds a mixed list of help rows into one layout, taking the text from either a RefundReasonBean
 * or an OrderRefundHelperItemModel, and hides the divider under the final row.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.entity.OrderRefundHelperItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundReasonBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.LayoutIds
import app.resources3.ViewIds

/**
 * @description 订单详情-退款帮助列表，展示退款原因或帮助项，最后一项不显示分割线
 */
class OrderDetailRefundHelperAdapter : BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.item_recycler_order_detail_help) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items of any other type get no text set, but they still reach the divider step below.
        when (item) {
            is RefundReasonBean -> {
                holder.setText(ViewIds.tv_help, item.refundReason)
            }
            is OrderRefundHelperItemModel -> {
                holder.setText(ViewIds.tv_help, item.name)
            }
        }
        // With itemCount 3, positions 0 and 1 show v_line and position 2 hides it.
        ViewUtils.setViewsVisibleIf(holder.absoluteAdapterPosition != itemCount - 1, holder.getView(ViewIds.v_line))
    }
}
