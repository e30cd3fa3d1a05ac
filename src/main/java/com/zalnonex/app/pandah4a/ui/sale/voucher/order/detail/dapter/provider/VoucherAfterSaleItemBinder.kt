/*
 * Renders one after-sale refund row of a voucher order: convert reads the refund item from the
 * model, shows its status text, passed through ToolText.getSafeText, and puts the refund amount
 * string into the after_sale_amount format resource, all inside the refund tip layout.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderRefundItemBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderAfterSaleBinderModel
import com.ixrotix.panda.android.lib.tool.ToolText

class VoucherAfterSaleItemBinder : QuickItemBinder<VoucherOrderAfterSaleBinderModel>() {
    override fun convert(holder: BaseViewHolder, data: VoucherOrderAfterSaleBinderModel) {
        holder.setText(R.id.tv_refund_state, getStatusDesc(data.refundItem))
        holder.setText(R.id.tv_refund_price, context.getString(R.string.after_sale_amount, data.refundItem.refundAmountStr))
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_voucher_order_detail_refund_tip
    }

    /**
     * The status is shown exactly as the refund item's refundStatusStr, after getSafeText, with no
     * mapping from status codes here.
     */
    private fun getStatusDesc(refundItem: OrderRefundItemBean): String {
        return ToolText.getSafeText(refundItem.refundStatusStr)
    }
}
