/*
 * Binds one recommended meal-deal row as a horizontally paged, auto-scrolling carousel with a page
 * indicator. convert builds tracker models, gives them to a new inner adapter, jumps to a
 * far-middle position and wires the scroll and snap behaviour. The selected page is kept in
 * data.currentSelectPosition: the scroll listener writes it, and the next bind reads it back for
 * both the start position and the indicator. The auto-scroll timer is started on attach, stopped
 * on detach and disabled on recycle.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter.recommend

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import app.intercept.InterceptorChainHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.TorroZaTrackerListModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaTrackerModel
import com.zalnonex.app.pandah4a.ui.market.widget.StoreGoodsIndicatorView
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolView

class RecommendTorroZaVerticalBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) : QuickItemBinder<TorroZaTrackerListModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_recommend_meal_deal_vertical_container

    override fun convert(holder: BaseViewHolder, data: TorroZaTrackerListModel) {
        val ivRecommendTorroZa: StoreGoodsIndicatorView = holder.getView(R.id.iv_recommend_meal_deal)
        val rvRecommendTorroZa: AutoScrollRecyclerView = holder.getView(R.id.rv_recommend_meal_deal)

        // bindingAdapterPosition is passed in so that every item in this row is tracked with the
        // row's own location.
        val torroZaTrackerModelList = transform2TorroZaTrackerModel(data, holder.bindingAdapterPosition)
        val torroZaVerticalAdapter = createAdapter(torroZaTrackerModelList)
        rvRecommendTorroZa.adapter = torroZaVerticalAdapter

        // Called before the scroll listener is bound, so this jump does not pass through the new
        // ScrollListener.
        processRecyclerViewScroll2Center(rvRecommendTorroZa, torroZaVerticalAdapter, data.currentSelectPosition)

        bindIndicatorView(ivRecommendTorroZa, data)

        bindScrollListener(rvRecommendTorroZa, ivRecommendTorroZa, data)
    }

    /**
     * Starts the timer only while the row is on screen. onViewDetachedFromWindow is the matching
     * call that stops it.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val rvRecommendTorroZa: AutoScrollRecyclerView = holder.getView(R.id.rv_recommend_meal_deal)
        rvRecommendTorroZa.startAutoScroll()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val rvRecommendTorroZa: AutoScrollRecyclerView = holder.getView(R.id.rv_recommend_meal_deal)
        val manager: LinearLayoutManager? = rvRecommendTorroZa.layoutManager as? LinearLayoutManager
        // Settle on the first visible page before the timer stops
        manager?.let {
            val currentPosition = it.findFirstVisibleItemPosition()
            rvRecommendTorroZa.scrollToPosition(currentPosition)
        }

        rvRecommendTorroZa.pauseAutoScroll()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val rvRecommendTorroZa: AutoScrollRecyclerView = holder.getView(R.id.rv_recommend_meal_deal)
        rvRecommendTorroZa.releaseTimer()
    }

    private fun createAdapter(
        torroZaTrackerModelList: List<TorroZaTrackerModel>,
    ): RecommendTorroZaVerticalAdapter {
        return RecommendTorroZaVerticalAdapter(
            onCountChangedListener,
            interceptorChainHelper,
            torroZaTrackerModelList.toMutableList(),
        ).apply {
            // Passes the binder's own click listeners to the inner adapter. Clicks inside the
            // carousel then reach the same handlers as clicks on the outer list.
            setOnItemClickListener(adapter.onItemClickListener)
            setOnItemChildClickListener(adapter.onItemChildClickListener)
        }
    }

    private fun bindIndicatorView(ivRecommendTorroZa: StoreGoodsIndicatorView, data: TorroZaTrackerListModel) {
        ivRecommendTorroZa.indicatorCount = ToolList.getSize(data.torroZaList)
        // A row with zero or one deal hides the indicator. The same limit stops
        // processRecyclerViewScroll2Center from centering or starting auto-scroll.
        val showIndicator = ToolList.getSize(data.torroZaList) > 1
        ToolView.toggle(showIndicator, ivRecommendTorroZa)
        if (showIndicator) {
            ivRecommendTorroZa.setSelectPosition(data.currentSelectPosition)
        }
    }

    private fun processRecyclerViewScroll2Center(
        rvRecommendTorroZa: AutoScrollRecyclerView,
        torroZaVerticalAdapter: RecommendTorroZaVerticalAdapter,
        offsetPosition: Int,
    ) {
        if (ToolList.getSize(torroZaVerticalAdapter.data) > 1) {
            // Dividing first keeps size * positionFactor at or below Int.MAX_VALUE, so the product
            // cannot overflow. Example with 3 deals: factor is 715827882, 3 * (715827882 / 2) =
            // 1073741823, and offset 1 gives 1073741824.
            val positionFactor = Int.MAX_VALUE / torroZaVerticalAdapter.data.size
            val centerPosition = torroZaVerticalAdapter.data.size * (positionFactor / 2) + offsetPosition
            rvRecommendTorroZa.scrollToPosition(centerPosition)
            // Auto-scroll is turned on only after the jump to the middle, and only for lists with
            // more than one deal.
            rvRecommendTorroZa.setAutoScroll()
        }
    }

    private fun bindScrollListener(
        rvRecommendTorroZa: AutoScrollRecyclerView,
        ivRecommendTorroZa: StoreGoodsIndicatorView,
        data: TorroZaTrackerListModel,
    ) {
        // convert runs again on reused holders. Clearing first stops listeners from earlier binds
        // from piling up.
        rvRecommendTorroZa.clearOnScrollListeners()
        rvRecommendTorroZa.addOnScrollListener(ScrollListener(ivRecommendTorroZa, data))

        // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set. A holder
        // that is bound again still has the previous helper's listener, so this line must stay
        // before the attach.
        rvRecommendTorroZa.onFlingListener = null
        val mPagerSnapHelper = PagerSnapHelper()
        mPagerSnapHelper.attachToRecyclerView(rvRecommendTorroZa)
    }

    private fun transform2TorroZaTrackerModel(
        torroZaTrackerListModel: TorroZaTrackerListModel,
        position: Int,
    ): List<TorroZaTrackerModel> {
        val torroZaTrackerList = ArrayList<TorroZaTrackerModel>()
        // One spmParams value is shared by every item in the row. The location is the row's
        // adapter position minus offsetLocation.
        val spmParams = torroZaTrackerListModel.spmParams.setLocation(position - torroZaTrackerListModel.offsetLocation)
        val torroZaList = torroZaTrackerListModel.torroZaList
        for (element in torroZaList) {
            // This writes the list's currency onto the shared element objects themselves, not onto
            // copies.
            element.currency = torroZaTrackerListModel.currency
            torroZaTrackerList.add(TorroZaTrackerModel(element, spmParams))
        }
        return torroZaTrackerList
    }

    /**
     * Syncs the indicator and the stored selection each time the carousel's scroll state changes.
     */
    private class ScrollListener(
        val ivRecommendTorroZa: StoreGoodsIndicatorView,
        val data: TorroZaTrackerListModel,
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val manager: LinearLayoutManager? = recyclerView.layoutManager as? LinearLayoutManager
            manager?.let {
                val firstVisiblePosition = it.findFirstVisibleItemPosition()
                (recyclerView.adapter as? RecommendTorroZaVerticalAdapter)?.let { adapter ->
                    val selectPosition = adapter.itemDataPosition(firstVisiblePosition)
                    ivRecommendTorroZa.setSelectPosition(selectPosition)
                    // Storing it on the model lets a later convert restore this page.
                    data.currentSelectPosition = selectPosition
                }
            }
        }
    }
}
