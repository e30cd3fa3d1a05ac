/*
 * Fills one row per InvoiceModel with the shop name, order status, order time, prefixed order
 * number, a price span and a selection indicator. The indicator's selected state comes from the
 * model, and the indicator is shown only for enabled orders. The init block registers the status
 * view for child clicks, so the host handles taps on it through the adapter's child-click
 * listener.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.adapter

import android.view.View
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.invoice.main.entity.InvoiceModel

class InvoiceAdapter : BaseQuickAdapter<InvoiceModel, BaseViewHolder>(LayoutIds.item_recycler_invoice_list) {
    override fun convert(holder: BaseViewHolder, item: InvoiceModel) {
        val invoiceBean = item.invoiceBean
        holder.setText(ViewIds.tv_item_invoice_shop_name,invoiceBean.shopName)
        holder.setText(ViewIds.tv_item_invoice_status,invoiceBean.orderStatus)
        holder.setText(ViewIds.tv_item_invoice_time,invoiceBean.orderTime)
        // The order number is shown after a localized title string, with no separator added here.
        holder.setText(ViewIds.tv_item_invoice_order_sn,
            context.getString(StringIds.feed_back_num_title) + invoiceBean.orderSn)
        holder.setText(ViewIds.tv_item_invoice_price,PriceFormatter.buildSimplePriceSpan(
            invoiceBean.currency,
            PriceFormatter.formatAmount(invoiceBean.orderAmount), 12,20))
        // Selection is reapplied on every bind because rows are recycled; it mirrors the model's
        // isSelect, so toggling selection means updating the model and rebinding the row.
        holder.getView<View>(ViewIds.v_item_invoice_sel_status).isSelected = item.isSelect
        // Orders whose isEnable is anything other than 1 show no indicator, which matches the view
        // model, which also skips them when it collects order numbers.
        holder.setVisible(ViewIds.v_item_invoice_sel_status, item.invoiceBean.isEnable == 1)

    }

    init {
        addChildClickViewIds(ViewIds.tv_item_invoice_status)
    }

}
