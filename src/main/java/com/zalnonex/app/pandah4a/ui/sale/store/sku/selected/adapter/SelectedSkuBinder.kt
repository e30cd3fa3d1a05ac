/*
 * Binds one SkuGroupModel into an item_recycler_selected_sku row. It shows the group's spec group
 * name next to the name of the spec value selected in that group.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.selected.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel

class SelectedSkuBinder : QuickItemBinder<SkuGroupModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_selected_sku
    }

    override fun convert(holder: BaseViewHolder, data: SkuGroupModel) {
        // setText returns the holder, so both texts are set in one chained call.
        holder.setText(R.id.tv_group_name, data.skuBean.specGroupName)
            .setText(R.id.tv_selected_sku_name, data.selectedSpecValue.specValueName)
    }
}
