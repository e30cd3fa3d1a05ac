/*
 * Renders one suggested word per row in the English search list by writing the bean's word into
 * tv_search_code; nothing else in the row is bound.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeItemBean

class EnSearchCodeItemBinder : QuickItemBinder<SearchLinkCodeItemBean>() {

    override fun convert(holder: BaseViewHolder, data: SearchLinkCodeItemBean) {
        holder.setText(R.id.tv_search_code, data.word)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_en_recycler_search_code
    }
}
