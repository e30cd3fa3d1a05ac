/*
 * Binds a full-width list row that holds a horizontally scrolling two-row grid of store navigation
 * entries. Each bind gives the inner RecyclerView a new grid layout manager, a spacing decoration
 * and a new adapter. All of them are sized with one item width derived from the screen width. The
 * outer adapter's click listener is passed down to the inner one.
 */
package app.market.navigation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.navigation.MarketStoreNavigationAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNavigationBean
import com.zalnonex.app.pandah4a.ui.market.widget.decoration.MarketStoreShortcutItemDecoration
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils

class MarketStoreNavigationBinder :
    QuickItemBinder<ArrayList<MarketStoreNavigationBean>>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_market_store_navigation_module
    }

    override fun convert(
        holder: BaseViewHolder,
        data: ArrayList<MarketStoreNavigationBean>
    ) {
        // HORIZONTAL orientation with SPAN_COUNT 2 lays the items out in two rows that scroll
        // sideways.
        val gridLayoutManager = GridLayoutManager(
            context,
            SPAN_COUNT,
            RecyclerView.HORIZONTAL,
            false
        )
        val rvContent = holder.getView<RecyclerView>(ViewIds.rv_module_content)
        if (rvContent.itemDecorationCount > 0) {
            for (i in 0 until rvContent.itemDecorationCount) {
                rvContent.removeItemDecorationAt(i)
            }
        }
        // 屏宽减去 116dp 后按约 5.4 个计算单项宽度
        val width = ((ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(116f)) / 5.4).toInt()
        // For example, a 1080 px screen at 3x density gives (1080 - 348) / 5.4 = 135.5, truncated
        // to 135 px; the same width goes to both the decoration and the adapter.
        rvContent.addItemDecoration(MarketStoreShortcutItemDecoration(width))
        rvContent.setLayoutManager(gridLayoutManager)
        val marketStoreNavigationAdapter = MarketStoreNavigationAdapter(
            data,
            holder.getBindingAdapterPosition() + 1, width
        )
        // Taps inside the inner grid reach the listener set on the outer adapter.
        marketStoreNavigationAdapter.setOnItemClickListener(adapter.getOnItemClickListener())
        rvContent.adapter = marketStoreNavigationAdapter
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            // In a staggered grid the row spans every column instead of taking one cell.
            lp.isFullSpan = true
        }
    }

    companion object {
        private const val SPAN_COUNT = 2
    }
}
