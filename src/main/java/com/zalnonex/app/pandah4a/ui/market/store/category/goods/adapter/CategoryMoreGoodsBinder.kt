/*
 * Binds a String item to the see-more row, inserting the string into the localized
 * see-all-searched-goods message shown in its text view.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R

class CategoryMoreGoodsBinder : QuickItemBinder<String>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_category_more_goods
    }

    override fun convert(holder: BaseViewHolder, data: String) {
        holder.setText(R.id.tv_see_more,context.getString(R.string.market_see_all_searched_goods,data))
    }
}
