/*
 * Binds a row that hosts a horizontal nested list of areas; the inner adapter is built on the
 * first bind, and after that its data is only replaced when the model asks for a refresh.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.item.EnHomeAreaAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeAreaBinderModel
import app.resources3.LayoutIds
import app.resources3.ViewIds

/**
 * Horizontal list of home areas.
 */
class AreaBinder : QuickItemBinder<EnHomeAreaBinderModel>() {

    /**
     * One inner adapter per binder, created on the first convert and reused for later binds.
     */
    private var areaAdapter: EnHomeAreaAdapter? = null

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_home_area_container
    }

    override fun convert(helper: BaseViewHolder, item: EnHomeAreaBinderModel) {
        val rvArea = helper.getView<RecyclerView>(ViewIds.rv_item_en_home_area_container)

        if (areaAdapter == null) {
            areaAdapter = EnHomeAreaAdapter(item.moduleList).apply {
                // Inner child clicks go to the home adapter's listener as it was when this adapter
                // was created.
                this.setOnItemChildClickListener(adapter.onItemChildClickListener)
            }
            rvArea.adapter = areaAdapter
            rvArea.isNestedScrollingEnabled = false
            rvArea.layoutManager = LinearLayoutManager(rvArea.context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            // Without the flag, rebinding while scrolling keeps the current list and scroll
            // offset.
            if (item.isRefresh) {
                areaAdapter?.setNewInstance(item.moduleList?.toMutableList())
                rvArea.scrollToPosition(0)
            }
        }
        // Cleared after every bind so a later rebind refreshes only if the model sets the flag
        // again.
        item.isRefresh = false
    }
}
