/*
 * Binds each checkout fee line into a recycler row, showing the item name and a text line made of
 * the name, an optional minus sign, the price formatted with the adapter's currency, and any extra
 * info.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details.adapter

import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean

class CheckoutFeeDetailsAdapter(
    private val currency: String?,
    private val list: MutableList<OrderAmountItemDesBean>?
) : BaseQuickAdapter<OrderAmountItemDesBean, BaseViewHolder>(
    LayoutIds.item_recycler_checkout_fee_details,
    list
) {
    override fun convert(holder: BaseViewHolder, item: OrderAmountItemDesBean) {
        holder.setText(ViewIds.tv_fee_detail_name, item.itemName)

        // Only itemType 1 gets a leading minus before the price; every other type shows the price
        // unsigned.
        val feeType = if (item.itemType == 1) "-" else ""

        holder.setText(
            ViewIds.tv_fee_detail_desc,
            "${item.itemName}：${feeType}${PriceFormatter.formatPriceText(currency, item.itemAmount)}${item.itemInfo ?: ""}"
        )
    }
}
