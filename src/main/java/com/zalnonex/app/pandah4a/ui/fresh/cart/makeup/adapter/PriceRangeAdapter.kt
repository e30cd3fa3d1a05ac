/*
 * Shows price ranges as selectable rows and highlights the one at selectedPosition, which starts
 * at the first row. The owner changes the highlight through setSelectedPosition and must refresh
 * the rows itself, because the setter does not notify the adapter.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.PriceRangeBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

class PriceRangeAdapter : BaseQuickAdapter<PriceRangeBean, BaseViewHolder>(LayoutIds.item_recycler_price_range) {
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: PriceRangeBean) {
        // Compares against the holder's current adapter position, so the highlight follows the row
        // that is actually on screen.
        val checked = selectedPosition == holder.bindingAdapterPosition
        val priceRangeText = holder.getView<TextView>(ViewIds.tv_price_range)
        priceRangeText.isSelected = checked
        priceRangeText.text = buildPriceText(item)
    }

    /**
     * An empty max uses the max template with the min value, and an empty min uses the min
     * template with the max value. For example, currency "£", min "5" and max "10" fill the normal
     * template with "£5" and "£10".
     */
    private fun buildPriceText(bean: PriceRangeBean): String {
        return when {
            StringUtils.isNullOrEmpty(bean.maxPrice) -> context.getString(
                StringIds.price_range_max,
                bean.currency + bean.minPrice
            )

            StringUtils.isNullOrEmpty(bean.minPrice) -> context.getString(
                StringIds.price_range_min,
                bean.currency + bean.maxPrice
            )

            else -> context.getString(
                StringIds.price_range_normal,
                bean.currency + bean.minPrice,
                bean.currency + bean.maxPrice
            )
        }
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
