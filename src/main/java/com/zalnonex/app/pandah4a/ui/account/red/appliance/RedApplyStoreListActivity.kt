/*
 * Shows a paged list of applicable stores, fed by RedApplyStoreListViewModel. bindData shows a
 * skeleton and asks for page 1. Each store result from the view model either replaces the list
 * (page 1) or is appended to it. Each failure ends the active spinner or shows the empty view.
 * Pull-to-refresh and load-more stay disabled until a non-empty first page arrives, and both
 * gestures request pages through the view model's pageIndex, which only changes on a successful
 * load.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.red.appliance.adapter.RedApplianceStoreAdapter
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplyStoreListViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import location.LocationCache
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.SkeletonScreen as SkeletonHandle
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.advert.AnalyticsEvents
import app.advert.AppStartupHelper

@Route(path = RedApplyStoreListActivity.PATH, extras = 1)
class RedApplyStoreListActivity : BaseAnalyticsActivity<RedApplyStoreListViewParams, RedApplyStoreListViewModel>() {
    /**
     * Set by showSkeleton and cleared by cancelSkeleton, so a later cancelSkeleton call does
     * nothing.
     */
    private var skeletonHandle: SkeletonHandle? = null
    private val adapter: RedApplianceStoreAdapter by lazy { RedApplianceStoreAdapter() }

    // True when at least one store in the list is within delivery range.
    private fun contains(storeList: List<RecommendStoreBinderModel>): Boolean {
        return storeList.any { item ->
            val outOfRange = item.storeBean.outOfRange

            // Only an outOfRange of exactly 0 counts as in range; any other value does not.
            outOfRange == 0
        }
    }

    override fun initView(argsBundle: Bundle) {
        bindingOf().rvRedApplianceStore.apply {
            layoutManager = LinearLayoutManager(this@RedApplyStoreListActivity)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // No offsets while the empty view is shown, so it is laid out without item
                    // padding.
                    if (!this@RedApplyStoreListActivity.adapter.hasEmptyView()) {
                        // English-only builds get a plain 4dp gap below each item. Other builds
                        // get 12dp side margins and 8dp below each item, and the first item also
                        // gets 8dp above so the top gap matches the gaps between items.
                        if (LocationCache.isOnlyEnVersion()) {
                            outRect.bottom = DisplayUtils.dpToPx(4f)
                        } else {
                            outRect.set(DisplayUtils.dpToPx(12f), 0, DisplayUtils.dpToPx(12f), DisplayUtils.dpToPx(8f))
                            if (parent.getChildAdapterPosition(view) == 0) {
                                outRect.top = DisplayUtils.dpToPx(8f)
                            }
                        }
                    }
                }
            })
            adapter = this@RedApplyStoreListActivity.adapter
        }

        bindingOf().srlRedApplianceStore.apply {

            // Both gestures start off and are only turned on by showStores for a non-empty first
            // page, so an empty or still-loading list can't be pulled.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            if (LocationCache.isOnlyEnVersion()) {
                setBackgroundResource(ResourceIds.c_ffffff)
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        bindingOf().srlRedApplianceStore.setOnRefreshListener {
            // Refresh always restarts at page 1, which makes processStoreList replace the list
            // rather than append to it.
            viewModel.fetchStores(1)
        }
        bindingOf().srlRedApplianceStore.setOnLoadMoreListener {
            // pageIndex only advances after a successful load, so after a failed load-more the
            // same next page is requested again.
            viewModel.fetchStores(viewModel.pageIndex + 1)
        }

        adapter.setOnItemClickListener { _, _, position ->
            onStoreClicked(position)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // The skeleton covers the list until a result arrives or a first load fails with no data;
        // both of those paths call cancelSkeleton.
        showSkeleton()
        viewModel.fetchStores(1)
        viewModel.storeListData.observe(this) { storeList ->

            processStoreList(storeList)
        }
        // Every failure posted by the view model ends up here, including the case where no request
        // could be built.
        viewModel.loadFailedData.observe(this) { loadFailed ->

            finishRefresh()


        }
    }

    private fun processStoreList(storeList: List<RecommendStoreBinderModel>) {
        cancelSkeleton()
        bindingOf().srlRedApplianceStore.finishRefresh()
        // The view model sets pageIndex to the loaded page before posting, so this check tells
        // whether the result is the first page.
        if (viewModel.pageIndex == 1) {
            showStores(storeList)
        } else {
            adapter.addData(storeList)
        }
        // Fewer than 10 stores marks the list as having no more data. For example, 7 stores stop
        // further load-more, while exactly 10 keep it available.
        bindingOf().srlRedApplianceStore.finishLoadMore(
            0,
            true,
            CollectionUtils.size(storeList) < 10
        )
    }

    override fun getScreenName(): String {
        return "适用商家"
    }

    override fun getViewCode(): Int {
        return 20238
    }

    override fun getViewModelClass(): Class<RedApplyStoreListViewModel> {
        return RedApplyStoreListViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return bindingOf().root
    }

    private fun showStores(storeList: List<RecommendStoreBinderModel>) {
        // An empty first page shows the empty view and disables load-more; refresh keeps whatever
        // state it already had.
        if (CollectionUtils.isEmpty(storeList)) {
            adapter.setList(storeList)
            showEmptyState()
        } else {
            bindingOf().srlRedApplianceStore.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
            }
            adapter.setList(storeList)
        }
        // Tracked for every first page, including empty ones, which report false.
        trackDeliveryFlag(contains(storeList))

    }

    private fun trackDeliveryFlag(hasDeliveryStore: Boolean) {
        analy.track("apply_merchant", "delivery_merchant_ornot", hasDeliveryStore)
    }

    private fun showEmptyState() {
        adapter.setEmptyView(LayoutIds.layout_empty_red_appliance_store)
        bindingOf().srlRedApplianceStore.setEnableLoadMore(false)
    }

    private fun onStoreClicked(position: Int) {
        // Ignores clicks on positions beyond the data and on items that are not store models,
        // before any reporting or navigation happens.
        if (CollectionUtils.size(adapter.data) <= position) return
        if (adapter.data[position] !is RecommendStoreBinderModel) return
        SpmUtils.report(getPage(), SpmUtils.build(SpmParams(screenName).withPosition(position)))
        val item = adapter.data[position] as RecommendStoreBinderModel
        val storeBean = item.storeBean

        // Opens store detail using the store's shopId.
        navi.navigate(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            StoreDetailViewParams.Builder(
                storeBean.shopId
            ).builder()
        )
        AnalyticsEvents.trackMerchantClick(this, storeBean, position, null)
    }

    private fun finishRefresh() {
        // A failed first load with nothing shown swaps the skeleton for the empty view. Otherwise
        // only the spinner that is running, refresh or load-more, is ended as failed, and the
        // current items stay.
        if (viewModel.pageIndex == 1 && CollectionUtils.isEmpty(adapter.data)) {
            cancelSkeleton()
            adapter.setEmptyView(LayoutIds.layout_empty_red_appliance_store)
        } else {
            if (bindingOf().srlRedApplianceStore.isRefreshing) {
                bindingOf().srlRedApplianceStore.finishRefresh(false)
            } else {
                bindingOf().srlRedApplianceStore.finishLoadMore(false)
            }
        }
    }

    private fun showSkeleton() {
        // English-only builds use the English store skeleton row; other builds use the
        // merchant-with-goods skeleton.
        skeletonHandle = AppStartupHelper.createListDividerBuilder(
            bindingOf().rvRedApplianceStore,
            adapter,
            if (LocationCache.isOnlyEnVersion()) {
                LayoutIds.item_recycler_store_list_english_skeleton
            } else {
                LayoutIds.item_recycler_category_merchant_with_goods_skeleton
            }
        )
    }

    private fun cancelSkeleton() {
        skeletonHandle?.hide()
        skeletonHandle = null
    }

    companion object {
        const val PATH = "/app/ui/account/red/appliance/RedApplyStoreListActivity"
    }
}
