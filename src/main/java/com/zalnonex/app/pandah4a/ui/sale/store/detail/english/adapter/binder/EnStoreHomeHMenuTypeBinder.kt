/*
 * Draws a horizontal menu type header: the host adapter inflates the layout from getLayoutId for
 * each EnStoreHomeHMenuTypeModel, and convert writes its menuName into the title view.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeHMenuTypeModel

class EnStoreHomeHMenuTypeBinder : QuickItemBinder<EnStoreHomeHMenuTypeModel>() {
    override fun convert(
        holder: BaseViewHolder,
        data: EnStoreHomeHMenuTypeModel
    ) {
        holder.setText(R.id.tv_en_store_home_new_sell_title, data.menuName)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_store_home_h_menu_type
    }
}
