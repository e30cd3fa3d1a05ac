/*
 * Registers the static store-list title row: convert binds nothing, so the row shows only what its
 * layout defines and never reads the model.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import app.resources3.LayoutIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreTitleBinderModel

class StoreTitleBinder : QuickItemBinder<EnHomeStoreTitleBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_home_store_list_title
    }

    override fun convert(holder: BaseViewHolder, data: EnHomeStoreTitleBinderModel) {
        // Static title layout; nothing to bind
    }
}
