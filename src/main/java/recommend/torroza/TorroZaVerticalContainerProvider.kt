/*
 * Binds a row that holds a horizontally paging, auto-scrolling list of deals, with a page
 * indicator. `convert` wraps each deal in a tracker model sharing one SPM location and builds a
 * fresh inner adapter that reuses the outer click listeners. It then jumps to the middle of the
 * looping range and syncs the indicator. A scroll listener writes the selected page back into the
 * row model, so the next bind restores it. The attach, detach and recycle callbacks start, pause
 * and release the auto-scroll timer.
 */
package recommend.torroza

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.intercept.InterceptorChainHolder
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.TorroZaTrackerListModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter.recommend.RecommendTorroZaVerticalAdapter
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaTrackerModel
import com.zalnonex.app.pandah4a.ui.market.widget.StoreGoodsIndicatorView
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class TorroZaVerticalContainerProvider(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) : QuickItemBinder<TorroZaTrackerListModel>() {

    private fun bindIndicator(view: StoreGoodsIndicatorView, item: TorroZaTrackerListModel) {
        // The count is set even for one deal, but the indicator is only shown for more than one.
        view.indicatorCount = CollectionUtils.size(item.torroZaList)
        val hasMultiple = CollectionUtils.size(item.torroZaList) > 1
        ViewUtils.setViewsVisibleIf(hasMultiple, view)
        if (hasMultiple) view.setSelectPosition(item.currentSelectPosition)
    }

    private fun setupScrollListener(view: AutoScrollRecyclerView, indicator: StoreGoodsIndicatorView, item: TorroZaTrackerListModel) {
        // Holders are recycled, so earlier listeners are removed; otherwise they would keep
        // writing into a previously bound row model.
        view.clearOnScrollListeners()
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This runs on every scroll state change. It maps the first visible raw position to a
            // data index and stores it, so `scrollToMiddle` can restore it on the next bind.
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                val mgr = rv.layoutManager as? LinearLayoutManager ?: return
                val index = mgr.findFirstVisibleItemPosition()
                val adapt = rv.adapter as? RecommendTorroZaVerticalAdapter ?: return
                val selectPosition = adapt.itemDataPosition(index)
                indicator.setSelectPosition(selectPosition)
                item.currentSelectPosition = selectPosition
            }
        })
        // `attachToRecyclerView` throws if a different fling listener is already set, which
        // happens when a recycled view was snapped before.
        view.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(view)
    }

    private fun createInnerAdapter(list: List<TorroZaTrackerModel>): RecommendTorroZaVerticalAdapter {
        val adapter = RecommendTorroZaVerticalAdapter(onCountChangedListener, interceptorChainHelper, list.toMutableList())
        // `this.adapter` is the outer adapter, so taps on inner cards reach the same listeners as
        // the outer list.
        adapter.setOnItemClickListener(this.adapter.getOnItemClickListener())
        adapter.setOnItemChildClickListener(this.adapter.getOnItemChildClickListener())
        return adapter
    }

    // Starts near the middle of the looping list so it can be scrolled both ways.
    private fun scrollToMiddle(view: AutoScrollRecyclerView, adapter: RecommendTorroZaVerticalAdapter, selectPosition: Int) {
        // With zero or one deal there is no jump and auto-scroll is not started.
        if (CollectionUtils.size(adapter.data) > 1) {
            // Dividing first keeps the product within Int and a multiple of the size. For 3 deals:
            // 1073741823 / 3 = 357913941, times 3 = 1073741823.
            val middle = (Int.MAX_VALUE / 2 / adapter.data.size) * adapter.data.size
            // Because `middle` is a multiple of the size, adding `selectPosition` shifts by
            // exactly the stored selection.
            view.scrollToPosition(middle + selectPosition)
            view.startAutoScroll()
        }
    }

    private fun buildTrackerModels(item: TorroZaTrackerListModel, position: Int): List<TorroZaTrackerModel> {
        val result = mutableListOf<TorroZaTrackerModel>()
        // All deals share one location, equal to the row position minus `offsetLocation`. For
        // example, position 5 with offset 2 gives 3.
        val spmInfo = item.spmParams.setLocation(position - item.offsetLocation)
        for (bean in item.torroZaList) {
            // This changes the shared beans in place, so inner cards format prices with the row's
            // currency.
            bean.currency = item.currency
            result.add(TorroZaTrackerModel(bean, spmInfo))
        }
        return result
    }

    override fun getLayoutId(): Int = LayoutIds.item_recycler_recommend_meal_deal_vertical_container

    override fun convert(holder: BaseViewHolder, data: TorroZaTrackerListModel) {
        val indicator = holder.getView<StoreGoodsIndicatorView>(ViewIds.iv_recommend_meal_deal)
        val topicList = holder.getView<AutoScrollRecyclerView>(ViewIds.rv_recommend_meal_deal)
        val trackerList = buildTrackerModels(data, holder.bindingAdapterPosition)
        val innerAdapter = createInnerAdapter(trackerList)

        // A new inner adapter is built on every bind and replaces the previous one.
        topicList.adapter = innerAdapter
        scrollToMiddle(topicList, innerAdapter, data.currentSelectPosition)
        bindIndicator(indicator, data)
        setupScrollListener(topicList, indicator, data)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Resumes paging when the row scrolls back on screen.
        holder.getView<AutoScrollRecyclerView>(ViewIds.rv_recommend_meal_deal).startAutoScroll()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val list = holder.getView<AutoScrollRecyclerView>(ViewIds.rv_recommend_meal_deal)
        // `scrollToPosition` stops any scroll in progress before the timer is paused.
        val index = (list.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        if (index != null) list.scrollToPosition(index)
        list.pauseAutoScroll()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // `convert` starts auto-scroll again on the next bind when there is more than one deal.
        holder.getView<AutoScrollRecyclerView>(ViewIds.rv_recommend_meal_deal).releaseTimer()
    }
}
