/*
 * Hosts a nested horizontal list of area modules inside one row of the home list. The inner
 * adapter is built on the first bind, passed the outer adapter's child-click listener so inner
 * clicks reach the same handler, and kept in a field. Later binds replace its data only when the
 * model's isRefresh flag is set.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.item.EnHomeAreaAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeAreaBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean

/**
 * 首页专区容器
 */
class EnHomeAreaContainerBinder : QuickItemBinder<EnHomeAreaBinderModel>() {

    private var areaAdapter: EnHomeAreaAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_home_area_container
    }

    override fun convert(holder: BaseViewHolder, data: EnHomeAreaBinderModel) {

        val rv = holder.getView<RecyclerView>(R.id.rv_item_en_home_area_container)
        if (areaAdapter == null) {
            areaAdapter = EnHomeAreaAdapter(data.moduleList).apply {
                setOnItemChildClickListener(adapter.getOnItemChildClickListener())
            }
            rv.adapter = areaAdapter
            rv.isNestedScrollingEnabled = false
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
        } else if (data.isRefresh) {
            areaAdapter?.setNewInstance(data.moduleList as MutableList<HomeModuleBean>?)
            rv.scrollToPosition(0)
        }

        // Clearing the flag means an ordinary rebind, such as one caused by scrolling, keeps the
        // inner list's data and scroll position.
        data.isRefresh = false
    }
}
