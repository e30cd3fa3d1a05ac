/*
 * Renders one row that shows the model's code inside curly quotation marks, using the default
 * search-code layout.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model.SearchCodeModel

class SearchCodeDefaultItemBinder : QuickItemBinder<SearchCodeModel>() {

    override fun convert(holder: BaseViewHolder, data: SearchCodeModel) {
        // For a code of pizza, the text shown is “pizza”.
        holder.setText(R.id.tv_search_code, "“" + data.code + "”")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_search_code_default
    }
}
