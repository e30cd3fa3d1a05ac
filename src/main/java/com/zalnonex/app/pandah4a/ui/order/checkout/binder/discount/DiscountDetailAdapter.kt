/*
 * Binds each discount line item to a row that shows its name and shows its amount as a deduction,
 * using the same currency for every row.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.discount

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean

import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ViewIds

class DiscountDetailAdapter(

    private val currency: String?,
    private val detailItems: MutableList<OrderAmountItemDesBean>?

) : BaseQuickAdapter<OrderAmountItemDesBean, BaseViewHolder>(LayoutIds.item_recycler_checkout_discount_detail, detailItems
) {
    override fun convert(holder: BaseViewHolder, item: OrderAmountItemDesBean) {

        holder.setText(ViewIds.tv_discount_item_name, item.itemName)
        // The minus sign comes first, then the currency, then the formatted cents; for example,
        // currency "€" gives "-€" followed by the formatCents text.
        holder.setText(ViewIds.tv_discount_item_price,"-"+currency+ PriceFormatter.formatCents(item.itemAmount))
    }
}
