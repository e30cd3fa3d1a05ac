/*
 * Binds a plain String as a section title row by writing it unchanged into tv_title of the goods
 * favor title layout, with no formatting or empty-value handling.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R

class GoodsFavorTitleBinder : QuickItemBinder<String>() {


    override fun getLayoutId(): Int {
        return R.layout.item_recycler_goods_favor_title
    }


    override fun convert(holder: BaseViewHolder, data: String) {
        holder.setText(R.id.tv_title, data)
    }
}
