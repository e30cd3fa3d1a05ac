/*
 * Draws a HMenuType row from its own layout, showing only the model's menu name.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter.binder

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeHMenuTypeModel

class HMenuTypeBinder : QuickItemBinder<EnStoreHomeHMenuTypeModel>() {
    override fun getLayoutId(): Int = LayoutIds.item_recycler_en_store_home_h_menu_type

    /**
     * The name goes into tv_en_store_home_new_sell_title; no other field of the model is read.
     */
    override fun convert(holder: BaseViewHolder, data: EnStoreHomeHMenuTypeModel) {
        holder.setText(ViewIds.tv_en_store_home_new_sell_title, data.menuName)
    }
}
