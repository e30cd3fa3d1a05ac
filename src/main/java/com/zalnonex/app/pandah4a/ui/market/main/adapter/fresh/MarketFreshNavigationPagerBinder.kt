/*
 * Binds one page of navigation entries: each ArrayList is shown in a nested RecyclerView with its
 * own BaseBinderAdapter, and MarketFreshNavigationBinder renders each entry. Clicks inside a page
 * are forwarded to the outer adapter's click listener, so one listener handles both levels.
 */
package com.zalnonex.app.pandah4a.ui.market.main.adapter.fresh

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshNavigationBean

/**
 * @description: 超市频道，导航入口(分页)
 */
class MarketFreshNavigationPagerBinder(
    /**
     * 父模块位置
     */
    private val parentModulePosition: Int,
    /**
     * tab位置偏移量
     */
    private val tabPositionOffset: Int,
) :
    QuickItemBinder<ArrayList<MarketFreshNavigationBean>>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_fresh_navigation_pager
    }

    override fun convert(
        holder: BaseViewHolder,
        data: ArrayList<MarketFreshNavigationBean>,
    ) {
        holder.getView<RecyclerView>(R.id.rv_navigation_pager).run {
            // A new inner adapter is built on every bind, over a copy of the page list made by
            // toMutableList.
            BaseBinderAdapter(data.toMutableList()).run {
                // The tab index is the page holder's position minus the offset, so a page at
                // position 3 with an offset of 2 becomes tab 1.
                addItemBinder(
                    MarketFreshNavigationBean::class.java,
                    MarketFreshNavigationBinder(
                        parentModulePosition,
                        holder.bindingAdapterPosition - tabPositionOffset
                    )
                )
                // The inner adapter reports itself to this listener, so the listener's getItem
                // looks up the entry among this page's items.
                setOnItemClickListener(this@MarketFreshNavigationPagerBinder.adapter.onItemClickListener)
                adapter = this
            }
        }
    }

}
