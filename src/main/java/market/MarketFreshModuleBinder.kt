/*
 * Binds one fresh-market module row. It shows the title and promotion text and loads a rounded
 * background. It then fills a horizontal RecyclerView with the module's activity items followed by
 * its navigation items, which are grouped into pages of ten. Each bind creates a new inner
 * BaseBinderAdapter that forwards the outer adapter's item click listener. The navigation count
 * decides between single-row and double-row backgrounds and is also passed to
 * MarketFreshActivityBinder as a flag.
 */
package market

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.market.binder.MarketFreshActivityBinder
import ui.market.binder.MarketFreshNavigationPagerBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshActivityBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshModuleBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshNavigationBean
import com.zalnonex.app.pandah4a.ui.market.widget.snap.MarketFreshModuleLinearSnapHelper
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.StringUtil.isNotEmpty
import app.provider.ComponentLocator
import transform.RoundedCornersTransform

class MarketFreshModuleBinder : QuickItemBinder<MarketFreshModuleBean>() {

    companion object {
        /**
         * A navigation count at or below this value marks the module as single-row, both for the
         * background and for the flag passed to MarketFreshActivityBinder.
         */
        private const val MAX_ITEM_COUNT_PER_PAGE = 5
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_fresh_module
    }

    override fun convert(holder: BaseViewHolder, data: MarketFreshModuleBean) {
        data.let {
            // The view is hidden when the title is empty, but setText still runs, so a reused
            // holder never keeps old text.
            holder.setVisible(R.id.tv_module_name, isNotEmpty(it.pfModuleTitle))
            holder.setText(R.id.tv_module_name, it.pfModuleTitle)

            holder.setVisible(R.id.tv_module_promotion, isNotEmpty(it.benefitDesc))
            holder.setText(R.id.tv_module_promotion, it.benefitDesc)
            // For example, 5 navigation items use the single-row assets and 6 use the double-row
            // ones.
            loadBackground(CollectionUtils.size(it.smIndexNavigationList) <= MAX_ITEM_COUNT_PER_PAGE,
                holder, it)
            // The color is sent without a leading hash, so "FF0000" becomes "#FF0000". A malformed
            // or null value makes parseColor throw, which is caught here, and the view keeps
            // whatever text color it already had.
            try {
                holder.setTextColor(R.id.tv_module_promotion, Color.parseColor("#" + it.benefitFontColor))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val innerAdapter = buildInnerAdapter(holder, it)
            // One span in the horizontal direction gives a single line of items that scrolls
            // sideways.
            val layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)

            val recyclerView = holder.getView<RecyclerView>(R.id.rv_module_content)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = innerAdapter
            // A reused holder still carries the previous bind's snap helper. Clearing its scroll
            // listeners and its fling listener first is needed because attachToRecyclerView throws
            // if an onFlingListener is already set.
            recyclerView.clearOnScrollListeners()
            recyclerView.onFlingListener = null
            MarketFreshModuleLinearSnapHelper().attachToRecyclerView(recyclerView)

            // Activities come first and navigation pages follow, so pager items always start after
            // the activity items.
            val childInnerList: MutableList<Any> = ArrayList()

            it.smIndexActivity?.let { item -> childInnerList.addAll(item) }

            // Each page is an ArrayList, so it is dispatched to the pager binder that is
            // registered for ArrayList.
            it.smIndexNavigationList?.let { item ->
                val splitList = splitIntoPages(item)
                childInnerList.addAll(splitList)
            }

            // setNewInstance replaces the inner list outright instead of appending to data from a
            // previous bind.
            innerAdapter.setNewInstance(childInnerList)
        }

    }

    /**
     * Both binders receive the 1-based position bindingAdapterPosition + 1. The pager binder is
     * also told how many activity items come before it.
     */
    private fun buildInnerAdapter(
        baseViewHolder: BaseViewHolder,
        data: MarketFreshModuleBean
    ): BaseBinderAdapter {
        val adapter = BaseBinderAdapter()
        // Clicks on inner items reach the same listener as clicks on outer rows.
        adapter.setOnItemClickListener(this.adapter.getOnItemClickListener())
        adapter.addItemBinder(
            MarketFreshActivityBean::class.java,
            MarketFreshActivityBinder(baseViewHolder.bindingAdapterPosition + 1, CollectionUtils.size(data.smIndexNavigationList) <= MAX_ITEM_COUNT_PER_PAGE),
            null
        )
        // Registration is keyed on the raw ArrayList class, so the generic cast is unchecked. It
        // matches because every page produced by splitIntoPages is an ArrayList.
        adapter.addItemBinder(
            ArrayList::class.java as Class<ArrayList<MarketFreshNavigationBean>>,
            MarketFreshNavigationPagerBinder(baseViewHolder.bindingAdapterPosition + 1,
                CollectionUtils.size(data.smIndexActivity)),
            null
        )
        return adapter
    }

    /**
     * 导航栏 item 按照每页 10 个进行切分
     *
     * @param data 数据集合
     * @return 切分后的集合
     */
    private fun splitIntoPages(data: List<MarketFreshNavigationBean?>): ArrayList<List<MarketFreshNavigationBean?>> {
        val result = ArrayList<List<MarketFreshNavigationBean?>>()
        var pageIndex: Int

        val size = CollectionUtils.size(data)
        // For example, 23 items give pages of 10, 10 and 3. Item 20 gets pageIndex 2, which does
        // not exist yet, so a new page is opened for it. Null entries are kept as they are.
        for (i in 0 until size) {
            pageIndex = i / 10 // 计算页序号
            // 如果页序号超过当前列表大小，则新建一页
            val page = if (CollectionUtils.size(result) > pageIndex) {
                // The cast matches because every stored page was created as a mutable ArrayList in
                // the else branch.
                result[pageIndex] as MutableList<MarketFreshNavigationBean?>
            } else {
                val newPage: MutableList<MarketFreshNavigationBean?> = ArrayList()
                result.add(newPage)
                newPage
            }
            page.add(data[i])
        }

        return result
    }

    /**
     * Builds a Glide request for the bundled single-row or double-row drawable with 10dp rounded
     * corners. It passes that request to ComponentLocator's loader together with the remote image
     * chosen by the same flag.
     */
    private fun loadBackground(isSingleRow: Boolean, baseViewHolder: BaseViewHolder, data: MarketFreshModuleBean) {
        val requestBuilder = Glide.with(context)
            .load(if (isSingleRow) R.drawable.bg_market_fresh_single_row else R.drawable.bg_market_fresh_double_row)
            .transform(RoundedCornersTransform(dpToPx(10f)))
        ComponentLocator.getInstance().forContext(context)
            .load(if (isSingleRow) data.pfModuleSmallBgImg else data.pfModuleBgImg)
            .withBuilder(requestBuilder)
            .transform(RoundedCornersTransform(dpToPx(10f)))
            .build()
            .into(baseViewHolder.getView<ImageView>(R.id.iv_fresh_module_bg))
    }
}
