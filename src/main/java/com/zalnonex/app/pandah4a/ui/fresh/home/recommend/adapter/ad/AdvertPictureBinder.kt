/*
 * Shows a home-feed advert module as a horizontally paging, auto-scrolling carousel with a dot
 * indicator. convert builds a fresh AdvertPagerAdapter from the model's ad list on every bind,
 * passes on the outer adapter's item click listener, and then calls setupAutoScroll to jump into
 * the looping range. The indicator gets one dot per ad and shows only for two or more ads. A
 * scroll listener converts the looping position back to an ad index, and a PagerSnapHelper snaps
 * each swipe to a single page.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.ad

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeFlowAdvertBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.AdvertPictureStyleModel
import com.zalnonex.app.pandah4a.ui.market.widget.StoreGoodsIndicatorView
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.LayoutIds
import app.resources3.ViewIds
import topic.TopicTitleHelper

/**
 * 场景广告样式 Binder
 */
class AdvertPictureBinder : QuickItemBinder<AdvertPictureStyleModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_advert_picture
    }

    /**
     * Loops only with two or more ads. For example, 3 ads start at position (1073741823 / 3) * 3 =
     * 1073741823. A single ad stays put with no timer.
     */
    private fun setupAutoScroll(
        recyclerView: AutoScrollRecyclerView,
        adapter: AdvertPagerAdapter
    ) {
        if (CollectionUtils.size(adapter.data) > 1) {
            // start in the middle of the looping list, aligned to the first item
            recyclerView.scrollToPosition((Int.MAX_VALUE / 2 / adapter.data.size) * adapter.data.size)
            recyclerView.setAutoScroll()
        }
    }

    override fun convert(helper: BaseViewHolder, data: AdvertPictureStyleModel) {
        val rvPagerContainer =
            helper.getView<AutoScrollRecyclerView>(ViewIds.rv_advert_picture_pager)
        val spmParams = data.spmParams
            .setLocation(TopicTitleHelper.getPositionTitle(helper.bindingAdapterPosition, "场景广告"))
        val moduleName = data.moduleName
        val adList: List<HomeFlowAdvertBean> = data.homeFlowAdvertListBean.adList
        val rvPagerAdapter = AdvertPagerAdapter(spmParams, moduleName, adList)
        // Clicks on an ad reach the listener registered on this binder's owning adapter, not a
        // separate one.
        rvPagerAdapter.setOnItemClickListener(adapter.getOnItemClickListener())
        rvPagerContainer.adapter = rvPagerAdapter
        // Must run after the adapter is set, because setupAutoScroll reads adapter.data to pick
        // the start position.
        setupAutoScroll(rvPagerContainer, rvPagerAdapter)

        val goodsIndicatorView =
            helper.getView<StoreGoodsIndicatorView>(ViewIds.sgiv_advert_picture)
        // With 3 ads the indicator has 3 dots and is visible; with 1 ad it gets 1 dot and is
        // hidden.
        goodsIndicatorView.indicatorCount = CollectionUtils.size(data.homeFlowAdvertListBean.adList)
        ViewUtils.setViewsVisibleIf(CollectionUtils.size(data.homeFlowAdvertListBean.adList) > 1, goodsIndicatorView)

        val layoutManager = rvPagerContainer.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        val lastVisibleItemPosition = linearLayoutManager?.findLastVisibleItemPosition()
        // findLastVisibleItemPosition returns -1 when nothing is laid out yet, and takeIf turns
        // that into null, so the indicator falls back to 0.
        val findLastVisibleItemPosition = (lastVisibleItemPosition ?: 0).takeIf { it >= 0 }
        goodsIndicatorView.setSelectPosition(findLastVisibleItemPosition ?: 0)
        // The row view is recycled, so listeners from earlier binds are removed first; otherwise
        // each bind would stack another listener driving the same indicator.
        rvPagerContainer.clearOnScrollListeners()
        rvPagerContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val firstVisiblePositionIf =
                    recyclerView.layoutManager
                        ?.let { it as? LinearLayoutManager }
                        ?.findFirstVisibleItemPosition()
                        ?: 0
                // Positions in the looping list are far larger than the ad count, so
                // getRealPosition maps them back to an indicator index.
                val realPosition = rvPagerAdapter.getRealPosition(firstVisiblePositionIf)
                goodsIndicatorView.setSelectPosition(realPosition)
            }
        })
        // PagerSnapHelper.attachToRecyclerView throws if the view already has a fling listener,
        // and a previous bind's helper left one, so it is cleared before the new helper attaches.
        rvPagerContainer.onFlingListener = null
        val snap = PagerSnapHelper()
        snap.attachToRecyclerView(rvPagerContainer)
    }

}
