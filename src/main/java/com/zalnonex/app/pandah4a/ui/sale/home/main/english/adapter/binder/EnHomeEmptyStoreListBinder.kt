/*
 * Binds the empty-store row of the home list; convert sets nothing, so everything shown comes from
 * the layout returned by getLayoutId.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeNoStoreBinderModel

/**
 * 首页空 item
 */
class EnHomeEmptyStoreListBinder : QuickItemBinder<EnHomeNoStoreBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: EnHomeNoStoreBinderModel) {

    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_home_empty_store_list
    }
}
