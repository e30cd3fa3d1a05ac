/*
 * Shows each cart total-price line as a title and an amount. The style depends on whether the
 * entry's showSuffixTextRed equals 1. Each row also holds a nested list of favor details drawn by
 * CartPriceFavorDetailsAdapter, filled either from the entry's own prompt-detail list or from one
 * built entry that wraps its append text.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartPriceDetailsBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

class CartTotalPriceDetailsAdapter :
    BaseQuickAdapter<CartPriceDetailsBean, BaseViewHolder>(LayoutIds.item_recycler_cart_total_price_details) {

    override fun convert(holder: BaseViewHolder, item: CartPriceDetailsBean) {
        holder.setText(ViewIds.tv_cart_price_title, item.getShowPrefixText())
        holder.setText(ViewIds.tv_cart_price_amount, item.getShowSuffixText())

        // Only the value 1 picks 14sp text, a regular title and the c_ff4622 amount color. Any
        // other value, including 0, picks 16sp text, a bold title and the theme_font color. Both
        // branches set the same four properties, so a reused holder keeps nothing of the other
        // style.
        if (item.showSuffixTextRed == 1) {
            holder.getView<TextView>(ViewIds.tv_cart_price_title).apply {
                textSize = 14f
                typeface = Typeface.DEFAULT
            }

            holder.getView<TextView>(ViewIds.tv_cart_price_amount).apply {
                textSize = 14f
                setTextColor(ContextCompat.getColor(this@CartTotalPriceDetailsAdapter.context, ResourceIds.c_ff4622))
            }
        } else {
            holder.getView<TextView>(ViewIds.tv_cart_price_title).apply {
                textSize = 16f
                typeface = Typeface.DEFAULT_BOLD
            }

            holder.getView<TextView>(ViewIds.tv_cart_price_amount).apply {
                textSize = 16f
                setTextColor(ContextCompat.getColor(this@CartTotalPriceDetailsAdapter.context, ResourceIds.theme_font))
            }
        }

        val recycler = holder.getView<RecyclerView>(ViewIds.rv_cart_price_detail)

        // A non-empty prompt-detail list comes first. Failing that, append text with content
        // becomes a one-entry list holding only a prefix. Otherwise the result is null.
        val favorList: MutableList<CartPriceDetailsBean>? =
            when {
                CollectionUtils.isNotEmpty(item.showPrefixPromptDetail) ->
                    item.showPrefixPromptDetail

                StringUtils.hasContent(item.showPrefixAppendText) ->
                    mutableListOf<CartPriceDetailsBean>().apply {
                        add(
                            CartPriceDetailsBean().apply {
                                showPrefixText = item.showPrefixAppendText
                            }
                        )
                    }

                else -> null
            }

        // A new nested adapter is built on every bind, so the nested list always matches the
        // current item even when the holder is reused.
        recycler.adapter = CartPriceFavorDetailsAdapter(favorList)
        // The nested list is hidden when favorList is null or empty.
        ViewUtils.setViewsVisibleIf(CollectionUtils.isNotEmpty(favorList), recycler)
    }
}
