/*
 * Binds a short-stock goods row, showing the goods name and a hint formatted with its remaining
 * stock.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.stock.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ShortStockGoodsBean

/**
 * Binder of goods
 */
class ShortStockGoodsBinder : QuickItemBinder<ShortStockGoodsBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_short_stock_goods
    }

    override fun convert(holder: BaseViewHolder, data: ShortStockGoodsBean) {
        // The top divider is hidden only on the first row, so the row never shows a line above it
        // at the top of the list.
        holder.setGone(R.id.v_divider_top, holder.bindingAdapterPosition == 0)
        holder.setText(R.id.tv_goods_name, data.goodsName)
        holder.setText(R.id.tv_short_stock_hint,
            context.getString(R.string.cart_goods_short_stock_hint, data.stock))
    }

}
