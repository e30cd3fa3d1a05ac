package com.zalnonex.app.pandah4a.ui.sale.search.english.adapter

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The English search page's history list: one row per stored search word, shown as its text.
 */
class EnSearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.item_recycler_en_main_search_history) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(ViewIds.tv_en_main_search_history_item_content, item)
    }
}
