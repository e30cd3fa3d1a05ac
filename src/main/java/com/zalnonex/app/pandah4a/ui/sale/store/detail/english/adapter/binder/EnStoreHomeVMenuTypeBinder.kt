/*
 * Binds a menu-type row of the store home list. The menu name goes into the title view and the
 * description into the view below it, and that description view is collapsed when the model has
 * none.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeVMenuTypeModel
import app.resources3.LayoutIds
import app.resources3.ViewIds

class EnStoreHomeVMenuTypeBinder : QuickItemBinder<EnStoreHomeVMenuTypeModel>() {

    override fun getLayoutId(): Int {
        // The adapter inflates this layout for every EnStoreHomeVMenuTypeModel item, and convert
        // then fills the views of each row.
        return LayoutIds.item_recycler_en_store_home_menu_type
    }

    override fun convert(
        holder: BaseViewHolder,
        data: EnStoreHomeVMenuTypeModel,
    ) {
        holder.setText(ViewIds.tv_menu_title, data.menuName)
        holder.setText(ViewIds.tv_menu_desc, data.menuDesc)
        // Hide the description when there is none
        holder.setGone(ViewIds.tv_menu_desc, data.menuDesc.isNullOrEmpty())
    }

}
