/*
 * Binds the picture-advert row of the store content list into a looping, auto-scrolling, snapping
 * carousel with a page indicator. Each bind builds SpmParams from the row's place in the recommend
 * section and creates a fresh pager adapter that shares those params. It starts the carousel near
 * the middle of the looped range, then keeps the indicator on the real advert index through a
 * scroll listener. Listeners and the snap helper are reset on every bind so that recycled rows do
 * not stack them.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.ad

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.MarketStoreContentAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertPictureModel
import com.zalnonex.app.pandah4a.ui.market.widget.StoreGoodsIndicatorView
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

/**
 * 场景广告
 *
 */
class MarketStoreAdvertPictureBinder : QuickItemBinder<MarketStoreAdvertPictureModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_market_store_advert_picture
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreAdvertPictureModel) {
        // With recommend start index 4 and holder position 6, the module index is 5 and the item
        // index is 2. Outside a MarketStoreContentAdapter, the start index falls back to 0.
        val startIndex = (adapter as? MarketStoreContentAdapter)?.findRecommendStartIndex() ?: 0
        val spmParams = SpmParams("超市店铺首页")
            .setModule("${(startIndex + 1)}@&瀑布流模块")
            .setItem("${(holder.bindingAdapterPosition - startIndex)}@&场景广告")
        SpmUtils.bindViews(spmParams, holder.itemView)

        val recyclerView = holder.getView<AutoScrollRecyclerView>(ViewIds.rv_advert_picture_pager)
        val pagerAdapter = MarketStoreAdvertPagerAdapter(data, spmParams).apply {
            // Taps on advert pages go to the outer adapter's item click listener.
            setOnItemClickListener(adapter.getOnItemClickListener())
        }
        recyclerView.adapter = pagerAdapter
        startAutoScroll(recyclerView, pagerAdapter)

        val indicator = holder.getView<StoreGoodsIndicatorView>(ViewIds.sgiv_advert_picture)
        // The indicator counts real adverts and is shown only when there is more than one.
        indicator.indicatorCount = CollectionUtils.getSize(data.adList)
        ViewUtils.setViewsVisibleIf(CollectionUtils.getSize(data.adList) > 1, indicator)

        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
        val curIndex = layoutManager?.findLastVisibleItemPosition()?.takeIf {
            it >= 0
        }
        // findLastVisibleItemPosition returns a negative value when nothing is laid out yet, so
        // the selection then falls back to 0.
        indicator.setSelectPosition(curIndex ?: 0)

        // Clears listeners left by an earlier bind, which still point at the old adapter and
        // indicator.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val pos = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                // The first visible looped position is converted to a data index so the indicator
                // stays within the advert count.
                indicator.setSelectPosition(pagerAdapter.toRealPosition(pos))
            }
        })

        // A new PagerSnapHelper throws when it is attached to a RecyclerView that already has a
        // fling listener, so the one from the previous bind is cleared first.
        recyclerView.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    private fun startAutoScroll(recyclerView: AutoScrollRecyclerView, pagerAdapter: MarketStoreAdvertPagerAdapter) {
        if (CollectionUtils.getSize(pagerAdapter.data) > 1) {
            // Rounds half of Int.MAX_VALUE down to a multiple of the size, so the start page maps
            // to index 0 and the carousel can scroll either way. For example, with size 3,
            // 1073741823 / 3 * 3 = 1073741823, which maps to index 0.
            val middlePos = (Int.MAX_VALUE / 2 / pagerAdapter.data.size) * pagerAdapter.data.size
            recyclerView.scrollToPosition(middlePos)
            recyclerView.setAutoScroll()
        }
    }
}
