/*
 * Binds the horizontal filter and sort strip. Each bind builds a new EnHomeStoreFilterAdapter from
 * the model's filter list and installs it on the nested RecyclerView.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.item.EnHomeStoreFilterAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterBinderModel

/**
 * description:    商品筛选 binder layout id : R.layout.item_recycler_en_home_store_filter_container
 */
class EnHomeStoreFilterBinder : QuickItemBinder<EnHomeStoreFilterBinderModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_en_home_store_filter_container

    override fun convert(holder: BaseViewHolder, data: EnHomeStoreFilterBinderModel) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_filter_sort)
        // toMutableList makes a new list, so the inner adapter never edits the model's list; a
        // null filterList passes null.
        val storeFilterAdapter = EnHomeStoreFilterAdapter(data.filterList?.toMutableList())
        // Chip clicks go to the outer adapter's item click listener, which receives the inner
        // adapter and the chip position.
        storeFilterAdapter.setOnItemClickListener(adapter.getOnItemClickListener())
        recyclerView.adapter = storeFilterAdapter
    }

}
