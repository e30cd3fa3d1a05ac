/*
 * Binds each CartPromptModel to one row of the goods list layout. firstColumn fills the goods name
 * text and secondColumn fills the reserve count text. With no list passed, the adapter starts
 * empty.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.stock.adapter

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.checkout.stock.entity.CartPromptModel

class CartPromptAdapter(list: MutableList<CartPromptModel>? = null) :
    BaseQuickAdapter<CartPromptModel, BaseViewHolder>(
        LayoutIds.item_recycler_cart_prompt_goods_list,
        list
    ) {
    /**
     * No formatting is done here; both columns are shown exactly as given.
     */
    override fun convert(holder: BaseViewHolder, item: CartPromptModel) {
        holder.setText(ViewIds.tv_goods_name, item.firstColumn)
        holder.setText(ViewIds.tv_goods_reserve_num, item.secondColumn)
    }
}
