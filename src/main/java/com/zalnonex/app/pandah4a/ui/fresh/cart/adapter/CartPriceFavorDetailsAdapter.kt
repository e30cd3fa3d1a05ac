/*
 * Shows each price-detail entry as one row, with a title and an amount that appears only when
 * there is one. The list given to the constructor becomes the adapter's data.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartPriceDetailsBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.LayoutIds
import app.resources3.ViewIds

class CartPriceFavorDetailsAdapter(private val priceDetails: MutableList<CartPriceDetailsBean>?) :
    BaseQuickAdapter<CartPriceDetailsBean, BaseViewHolder>(
        LayoutIds.item_recycler_price_favor_details,
        priceDetails
    ) {

    override fun convert(holder: BaseViewHolder, item: CartPriceDetailsBean) {
        holder.setText(ViewIds.tv_cart_price_title, item.getShowPrefixText())
        holder.getView<TextView>(ViewIds.tv_cart_price_title).apply {
            text = item.getShowPrefixText()
            // Without a suffix the title may wrap over as many lines as it needs. With a suffix it
            // is kept to a single line.
            maxLines = if (StringUtils.isNullOrEmpty(item.getShowSuffixText())) {
                Int.MAX_VALUE
            } else {
                1
            }
        }

        holder.setText(ViewIds.tv_cart_price_amount, item.getShowSuffixText())
        // The amount view is hidden when the suffix is null or empty. For example, the one-entry
        // list that CartTotalPriceDetailsAdapter builds from showPrefixAppendText sets only a
        // prefix, so its row shows just the title.
        holder.setGone(
            ViewIds.tv_cart_price_amount,
            StringUtils.isNullOrEmpty(item.getShowSuffixText())
        )
    }
}
