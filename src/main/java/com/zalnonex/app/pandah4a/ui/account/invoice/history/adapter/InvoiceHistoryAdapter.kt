/*
 * Fills one invoice history row per record with the shop name, issue time, order number, a status
 * label and a price span, and enables the reset button only for records that canReset accepts. The
 * init block registers the reset and order detail views for child clicks, so the host handles taps
 * on them through the adapter's child-click listener and not through a whole-row click.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.history.adapter

import android.widget.TextView
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.invoice.history.entity.InvoiceHistoryBean

class InvoiceHistoryAdapter : BaseQuickAdapter<InvoiceHistoryBean, BaseViewHolder>(LayoutIds.item_recycler_invoice_history) {

    override fun convert(holder: BaseViewHolder, item: InvoiceHistoryBean) {
        holder.setText(ViewIds.tv_shop_name, item.shopName)
        // The issue time is not shown as is; it is substituted into a localized format string.
        holder.setText(ViewIds.tv_open_time, context.getString(StringIds.invoice_hisotry_open_time, item.issueTime))
        holder.setText(ViewIds.tv_order_sn, context.getString(StringIds.od_bottom_msg_order_sn) + item.orderSn)
        holder.setText(ViewIds.tv_status, getStatusText(item.receiptStatus))

        val tvReset = holder.getView<TextView>(ViewIds.tv_reset)
        // Enabled state is set on every bind, so a recycled row never keeps the state of the
        // record it showed before.
        tvReset.isEnabled = canReset(item)

        holder.setText(ViewIds.tv_price, PriceFormatter.buildSimplePriceSpan(item.currency, PriceFormatter.formatAmount(item.orderAmount), 14, 20))
    }

    init {
        addChildClickViewIds(ViewIds.tv_reset, ViewIds.tv_order_detail)
    }

    /**
     * Status 0 maps to the opening label and 1 to the opened label; any other value, including
     * negatives or unknown codes, falls back to the open error label.
     */
    private fun getStatusText(status: Int): Int {
        return when (status) {
            0 -> StringIds.invoice_history_opening
            1 -> StringIds.invoice_history_opened
            else -> StringIds.invoice_history_open_error
        }
    }

    /**
     * 能否重选
     */
    private fun canReset(item: InvoiceHistoryBean): Boolean {
        // Both conditions must hold: status 1 with exceedLimit 0 enables reset, while status 1
        // with exceedLimit 1, or status 0 with any limit, leaves it disabled.
        return item.receiptStatus == 1 && item.exceedLimit == 0
    }

}
