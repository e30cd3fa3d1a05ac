/*
 * Renders an order's price breakdown: each row shows a name and a currency-formatted amount, and
 * rows with itemType 1 get a minus sign and red text. A row that carries a mergeList nests a
 * second OrderDetailAmountAdapter with a merge layout to list its sub-amounts. Tapping the price
 * flips the row's isExpand flag and rebinds it, and the arrow icon and nested list visibility
 * follow that flag. convert runs name and price, colour, then merge binding, and each step resets
 * what it sets because rows are recycled.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.advert.PriceFormatter

import focus.R

/**
 * 商品价格明细
 */
class OrderDetailAmountAdapter(
    private val currency: String,
    layoutResId: Int = R.layout.item_recycler_order_detail_auto_price
) :
    BaseQuickAdapter<OrderAmountItemDesBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: OrderAmountItemDesBean) {
        bindNameAndPrice(holder, item)
        bindPriceColor(holder, item)
        bindMergeAmounts(holder, item)
    }

    private fun formatPrice(item: OrderAmountItemDesBean): String {
        val price = PriceFormatter.concatPriceText(currency, item.itemAmount)
        // For itemType 1, a formatted price P is shown as "- P"; every other type shows P
        // unchanged.
        return if (item.itemType == 1) "- $price" else price
    }

    private fun bindPriceColor(holder: BaseViewHolder, item: OrderAmountItemDesBean) {
        val priceColorId = if (item.itemType == 1) {
            R.color.c_f25353
        } else {
            R.color.theme_text_subtitle
        }
        holder.setTextColorRes(R.id.tv_price, priceColorId)
    }

    private fun bindNameAndPrice(holder: BaseViewHolder, item: OrderAmountItemDesBean) {
        // Only tax rows with non-empty itemInfo append it in full-width brackets, e.g. name "Tax"
        // with info "VAT" gives "Tax（VAT）".
        val itemName = if (item.itemKey == "tax" &&
            StringUtils.hasContent(item.itemInfo)
        ) {
            "${item.itemName}（${item.itemInfo}）"
        } else {
            item.itemName
        }
        holder.setText(R.id.tv_amount_name, itemName).setText(R.id.tv_price, formatPrice(item))
    }

    private fun bindMergeAmounts(holder: BaseViewHolder, item: OrderAmountItemDesBean) {
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        // Layouts without rv_merge_amount stop here, leaving the price without an arrow or click
        // handling.
        val mergeRecycler = holder.getViewOrNull<RecyclerView>(R.id.rv_merge_amount) ?: return

        if (item.mergeList.isNullOrEmpty()) {
            // A recycled view may still hold the arrow, listener and nested list of an earlier
            // expandable row, so all three are cleared.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(tvPrice, null, null, null, null)
            tvPrice.setOnClickListener(null)
            ViewUtils.setViewsGone(mergeRecycler)
            return
        }

        // Reuses the nested adapter already attached to this recycled view; only the first bind
        // creates it and the layout manager.
        val detailAmountAdapter = (mergeRecycler.adapter as? OrderDetailAmountAdapter) ?: run {
            mergeRecycler.layoutManager = LinearLayoutManager(context)
            OrderDetailAmountAdapter(
                currency,
                R.layout.item_recycler_order_detail_meger_auto_price,
            ).also { mergeRecycler.adapter = it }
        }

        detailAmountAdapter.setList(item.mergeList)
        ViewUtils.setViewsVisibleIf(item.isExpand, mergeRecycler)
        val drawableRes = if (item.isExpand) {
            R.drawable.ic_arrow_up_9a9d9f_8
        } else {
            R.drawable.ic_arrow_down_9a9d9f_8
        }
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(tvPrice, null, null, drawable, null)
        // The expanded state lives on the bean, so it survives recycling, and notifyItemChanged
        // reruns convert to redraw the arrow and the nested list.
        tvPrice.setOnClickListener {
            item.isExpand = !item.isExpand
            notifyItemChanged(holder.absoluteAdapterPosition)
        }
    }
}
