/*
 * Shows a store's navigation entries as a two-row grid that scrolls sideways inside one full-width
 * item of the parent list. Each bind sizes every cell from the screen width and replaces the inner
 * list's spacing decoration. It then hands the entries to a new MarketStoreNavigationAdapter and
 * forwards the parent adapter's item click listener to it. On attach, the item is made to span all
 * columns when the parent uses a staggered grid.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.navigation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNavigationBean
import com.zalnonex.app.pandah4a.ui.market.widget.decoration.MarketStoreShortcutItemDecoration
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize

class MarketStoreNavigationModuleBinder :
    QuickItemBinder<ArrayList<MarketStoreNavigationBean>>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_market_store_navigation_module

    override fun convert(holder: BaseViewHolder, data: ArrayList<MarketStoreNavigationBean>) {
        val layoutManager = GridLayoutManager(
            context, 2,
            RecyclerView.HORIZONTAL, false
        )
        val rvContent = holder.getView<RecyclerView>(R.id.rv_module_content)
        // Decorations are cleared before one is added, because a recycled holder still carries the
        // decoration from its previous bind and they would otherwise stack.
        if (rvContent.itemDecorationCount > 0) {
            val count: Int = rvContent.itemDecorationCount
            for (i in 0 until count) {
                rvContent.removeItemDecorationAt(i)
            }
        }
        // Cell width is the screen width minus 116dp, divided by 5.4, so about five and a half
        // cells fit on screen. For example, 1080px wide at density 3 gives (1080 − 348) / 5.4 =
        // 135.5, truncated to 135px.
        val itemSize = ((ToolScreen.getScreenWidth(context) - ToolSize.dp2px(
                116f
            )) / 5.4).toInt()
        rvContent.addItemDecoration(MarketStoreShortcutItemDecoration(itemSize))
        rvContent.layoutManager = layoutManager
        // The holder's adapter position plus one is passed through to the inner adapter along with
        // the computed cell size.
        val adapter =
            MarketStoreNavigationAdapter(
                data, holder.bindingAdapterPosition + 1, itemSize
        )
        adapter.setOnItemClickListener(this.adapter.onItemClickListener)
        rvContent.adapter = adapter
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Only a staggered grid parent has LayoutParams with a full-span flag; under other layout
        // managers nothing changes.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    companion object {
        const val NAVIGATION_PAGER_SIZE = 10
    }
}
