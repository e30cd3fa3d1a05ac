/*
 * Binds section title rows in the English red packet list. Each item must be a Number, and its Int
 * value is passed to setText as a string resource id. Any other type throws a ClassCastException.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.english.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R

/**
 * @desc : 外卖红包 - 标题分组
 */
class EnRedListTitleBinder : QuickItemBinder<Any>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_red_list_title
    }

    override fun convert(holder: BaseViewHolder, data: Any) {
        convert(holder, (data as Number).toInt())
    }

    fun convert(holder: BaseViewHolder, data: Int) {
        holder.setText(R.id.tv_item_en_red_list_title, data)
    }

}
