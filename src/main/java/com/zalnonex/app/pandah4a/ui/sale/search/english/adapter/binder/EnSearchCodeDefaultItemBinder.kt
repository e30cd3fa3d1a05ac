/*
 * Renders one row that puts the model's code into the en_search_for string resource, using the
 * English default search-code layout.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model.SearchCodeModel

class EnSearchCodeDefaultItemBinder : QuickItemBinder<SearchCodeModel>() {

    override fun convert(holder: BaseViewHolder, data: SearchCodeModel) {
        // The code is passed as the format argument, so the resource needs a matching placeholder.
        holder.setText(R.id.tv_search, context.getString(R.string.en_search_for,data.code))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_en_recycler_search_code_default
    }
}
