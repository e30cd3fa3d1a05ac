/*
 * Binds the filter-result title row by writing the model's result count into a formatted string
 * resource.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterTitleBinderModel

class StoreFilterTitleBinder : QuickItemBinder<EnHomeStoreFilterTitleBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_home_store_list_filter_title
    }

    override fun convert(holder: BaseViewHolder, data: EnHomeStoreFilterTitleBinderModel) {
        // resultCount fills the format argument of the string resource, so the text and number
        // order follow the localized string.
        holder.setText(ViewIds.tv_result_count, context.getString(StringIds.en_home_store_list_filter_result, data.resultCount))
    }
}
