/*
 * Renders each short-stock SKU row as a name and an "X"-prefixed count, and switches the text
 * colour of both views and the name background when the row's goodsSkuId equals the selectedSkuId
 * given at construction.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.stock.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity.ShortStockGoodsSkuBean

import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

class ShortStockTorroZaGoodsAdapter(
    private val selectedSkuId: Long,
    list: MutableList<ShortStockGoodsSkuBean>?
) : BaseQuickAdapter<ShortStockGoodsSkuBean, BaseViewHolder>(
    LayoutIds.item_recycler_short_stock_meal_deal_goods,
    list
) {

    override fun convert(holder: BaseViewHolder, item: ShortStockGoodsSkuBean) {
        // The count text is "X" followed by goodsCount, so a count of 3 shows as X3.
        holder.setText(ViewIds.tv_goods_name, item.goodsName)
            .setText(ViewIds.tv_goods_number, "X" + item.goodsCount)

        // The selected SKU is highlighted
        val textColor = if (selectedSkuId == item.goodsSkuId) {
            ResourceIds.c_ff876f
        } else {
            ResourceIds.c_666666
        }

        holder.setTextColor(
            ViewIds.tv_goods_name,
            ContextCompat.getColor(context, textColor)
        ).setTextColor(
            ViewIds.tv_goods_number,
            ContextCompat.getColor(context, textColor)
        )

        // This uses the same selectedSkuId comparison as the text colour, so the name background
        // and the text colour switch together; the number view's background is not set here.
        holder.setBackgroundResource(
            ViewIds.tv_goods_name,
            if (selectedSkuId == item.goodsSkuId) {
                DrawableIds.bg_fff6f4_radius_4
            } else {
                DrawableIds.bg_f6f6f6_radius_4
            }
        )
    }
}
