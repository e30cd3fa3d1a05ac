/*
 * Binds a voucher order after-sale model to the refund tip layout, filling the refund state text
 * and the refund amount line from the model's refund item.
 */
package app.voucher.refund

import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderRefundItemBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderAfterSaleBinderModel
import com.ixrotix.panda.android.lib.tool.nullToEmpty

class VoucherRefundTipBinder : QuickItemBinder<VoucherOrderAfterSaleBinderModel>() {

    /**
     * A null refundStatusStr is shown as empty text.
     */
    private fun formatRefundStatus(refundItem: OrderRefundItemBean): String {
        return nullToEmpty(refundItem.refundStatusStr)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.layout_voucher_order_detail_refund_tip
    }

    override fun convert(holder: BaseViewHolder, data: VoucherOrderAfterSaleBinderModel) {
        holder.setText(ViewIds.tv_refund_state, formatRefundStatus(data.refundItem))
        // refundAmountStr is passed as the format argument of the after_sale_amount string.
        holder.setText(
            ViewIds.tv_refund_price,
            context.getString(StringIds.after_sale_amount, data.refundItem.refundAmountStr)
        )
    }
}
