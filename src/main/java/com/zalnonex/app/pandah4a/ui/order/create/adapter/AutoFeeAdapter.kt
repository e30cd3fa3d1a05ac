/*
 * Binds each order amount row to its name and to a currency-prefixed, formatted amount, using the
 * row layout passed to the base adapter.
 */
package com.zalnonex.app.pandah4a.ui.order.create.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.OrderAmountItemBean
import com.hungrypanda.waimai.R

class AutoFeeAdapter : BaseQuickAdapter<OrderAmountItemBean, BaseViewHolder>(R.layout.item_recycler_amount) {

    override fun convert(holder: BaseViewHolder, item: OrderAmountItemBean) {
        bindAmountName(holder, item)
        bindAmountValue(item, holder)
    }

    private fun bindAmountName(
        holder: BaseViewHolder,
        bean: OrderAmountItemBean,
    ) {
        val tvAmountName = holder.getView<TextView>(R.id.tv_amount_name)
        holder.setText(R.id.tv_amount_name, bean.itemName)
        // Clears any compound drawable from the name when the item has no extra info. Nothing here
        // adds one, so items with info keep whatever the layout already holds.
        if (bean.itemInfo.isNullOrEmpty()) {
            tvAmountName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    private fun bindAmountValue(
        bean: OrderAmountItemBean,
        holder: BaseViewHolder,
    ) {
        val amount = bean.currency + PriceFormatter.format(bean.itemAmount)
        // Type 1 amounts are shown as negative. For example, currency "£" and a formatted value of
        // "2.50" give "-£2.50".
        val text = if (bean.itemType == 1) "-$amount" else amount
        holder.setText(R.id.tv_amount_value, text)
    }

}
