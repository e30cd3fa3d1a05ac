/*
 * Binds one page of the fresh navigation pager. Each page holds a list of navigation beans, shown
 * in a nested RecyclerView that uses MarketFreshNavigationBinder.
 */
package ui.market.binder

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshNavigationBean

class MarketFreshNavigationPagerBinder(
    private val pageIndex: Int,
    private val startPosition: Int,     // 起始位置
) : QuickItemBinder<ArrayList<MarketFreshNavigationBean>>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_fresh_navigation_pager
    }

    override fun convert(holder: BaseViewHolder, data: ArrayList<MarketFreshNavigationBean>) {
        val pagerRecyclerView = holder.getView<RecyclerView>(R.id.rv_navigation_pager)
        // 设置导航数据
        val adapter = BaseBinderAdapter(data.toMutableList())
        // A new adapter is built on every bind. The page's offset from startPosition goes in as
        // columnCount; for example, holder position 4 with startPosition 3 gives 1. The outer
        // adapter's item click listener is reused.
        adapter.addItemBinder(
            MarketFreshNavigationBean::class.java as Class<out MarketFreshNavigationBean>,
            MarketFreshNavigationBinder(pageIndex, holder.bindingAdapterPosition - startPosition)
        )

        // 绑定菜单点击事件
        adapter.setOnItemClickListener(this.adapter.getOnItemClickListener())
        pagerRecyclerView.adapter = adapter
    }
}
