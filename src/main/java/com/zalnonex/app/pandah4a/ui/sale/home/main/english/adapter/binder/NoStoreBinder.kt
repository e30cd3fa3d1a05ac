/*
 * Binds a fixed empty-store layout that needs no data from its model.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeNoStoreBinderModel
import app.resources3.LayoutIds

/**
 * Static placeholder shown when there are no stores.
 */
class NoStoreBinder : QuickItemBinder<EnHomeNoStoreBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_home_empty_store_list
    }

    /**
     * Nothing to bind, because the layout is static.
     */
    override fun convert(helper: BaseViewHolder, item: EnHomeNoStoreBinderModel) {

    }
}
