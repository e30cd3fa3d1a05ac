/*
 * Shows the result-count heading above a filtered store list, rebuilding the text from resultCount
 * on every bind.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterTitleBinderModel

/**
 * description: 主页 筛选后店铺列表 结果数量 title binder layout id : R.layout.item_recycler_en_home_store_list_filter_title
 */

class EnHomeStoreListFilterTitleBinder : QuickItemBinder<EnHomeStoreFilterTitleBinderModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_en_home_store_list_filter_title

    override fun convert(holder: BaseViewHolder, data: EnHomeStoreFilterTitleBinderModel) {
        // The count is a format argument, so the string resource decides the wording around the
        // number.
        holder.setText(
            R.id.tv_result_count,
            context.getString(R.string.en_home_store_list_filter_result, data.resultCount)
        )
    }
}
