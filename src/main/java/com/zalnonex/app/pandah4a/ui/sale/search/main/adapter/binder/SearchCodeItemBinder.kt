/*
 * Renders a suggested word row and attaches exposure data so the row's visibility can be tracked.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeItemBean
import com.tmall.wireless.view.tracker.setExposureData

class SearchCodeItemBinder : QuickItemBinder<SearchLinkCodeItemBean>() {

    override fun convert(holder: BaseViewHolder, data: SearchLinkCodeItemBean) {
        holder.setText(R.id.tv_search_code, data.word)
        // The exposure data is set again on every convert, so a recycled row carries the current
        // word, and location is its position when bound.
        holder.itemView.setExposureData {
            it["page_name"] = "首页搜索中间页"
            it["module_name"] = "联想词"
            it["key_note"] = data.word
            it["location"] = holder.bindingAdapterPosition
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_search_code
    }
}
