/*
 * Binds a row that hosts a nested list of store filters. Each bind builds a fresh
 * EnHomeStoreFilterAdapter from the model's filter list and forwards its item clicks to the outer
 * adapter's item-click listener.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.item.EnHomeStoreFilterAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterBinderModel

class StoreFilterContainerBinder : QuickItemBinder<EnHomeStoreFilterBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_home_store_filter_container
    }

    override fun convert(holder: BaseViewHolder, data: EnHomeStoreFilterBinderModel) {
        val rvFilter = holder.getView<RecyclerView>(ViewIds.rv_filter_sort)
        // toMutableList gives the adapter its own list, so adapter edits do not touch the model; a
        // null filterList passes null through.
        val adapter = EnHomeStoreFilterAdapter(data.filterList?.toMutableList())
        // The qualified this@ reference is needed because the local val adapter shadows the
        // binder's own adapter property.
        adapter.setOnItemClickListener(this@StoreFilterContainerBinder.adapter.getOnItemClickListener())
        rvFilter.adapter = adapter
    }
}
