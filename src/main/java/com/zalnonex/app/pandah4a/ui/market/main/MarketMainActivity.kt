/*
 * Shows the supermarket channel home: a header made of an optional fresh module and recommendation
 * groups, followed by recommended stores appended page by page. Loading runs as a chain: bindData
 * or pull-to-refresh calls requestMainData, whose result replaces the adapter data and then
 * triggers requestStoreList; load-more calls only requestStoreList. The adapter, the groupBinder
 * header flag and the view model's page counter are the state shared across these steps. Load-more
 * and the empty view stay disabled until the first store-list answer arrives, so neither can act
 * before the page counter has been reset by the main request.
 */
package com.zalnonex.app.pandah4a.ui.market.main

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.databinding.ActivityMarketMainBinding
import com.zalnonex.app.pandah4a.ui.market.main.adapter.MarketStoreGoodsRecommendBinder
import com.zalnonex.app.pandah4a.ui.market.main.entity.MarketMainViewParams
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshModuleBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketMainResultBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendGroupBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendStoreBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendStoreListBean
import com.zalnonex.app.pandah4a.ui.market.widget.decoration.RecommendSpaceItemDecoration
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.MainSearchViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import market2.MarketItemClickHandler
import com.zalnonex.app.pandah4a.ui.market.main.adapter.MarketFreshModuleBinder
import market.MarketGroupBinder
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.util3.StatusBarUtil

/**
 * 超市频道主页面
 *
 */
@Route(
    path = MarketMainActivity.PATH,
    extras = 1,
)
class MarketMainActivity : BaseAnalyticsActivity<MarketMainViewParams, MarketMainViewModel>() {

    private val binding by lazy { createBinding(this) }

    /**
     * createAdapter registers this same lazily created instance for store items, so the
     * setHasHeader call in onMainDataChanged reaches the binder that draws the stores.
     */
    private val groupBinder by lazy { createGroupBinder() }

    private val adapter by lazy { createAdapter(this) }

    override fun getViewCode(): Int {
        return 20202
    }

    override fun bindData(argsBundle: Bundle) {
        // The loading state is cleared in onMainDataChanged only when the header has content;
        // otherwise it stays until onStoreListChanged.
        msgBox.showLoading()
        requestMainData()
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initAdapter(argsBundle: Bundle) {
        // Store items return span 1 and every other item span 2, so the fresh module and groups
        // take the full width while stores share a row.
        adapter.setGridSpanSizeLookup { _, _, position ->
            if (adapter.getItem(position) is MarketRecommendStoreBean) 1 else 2
        }

        adapter.setOnItemClickListener(MarketItemClickHandler(this))
        adapter.setEmptyView(
            layoutInflater.inflate(R.layout.layout_empty_list_market_default, null)
        )
        // The empty view is registered but switched off so it cannot flash while the first request
        // is running; onStoreListChanged switches it on.
        adapter.setUseEmpty(false)

        binding.rvMarket.run {
            setAdapter(this@MarketMainActivity.adapter)
            addItemDecoration(RecommendSpaceItemDecoration())
        }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListener(this, binding.ivTitleBack, binding.rlSearch)
        // Converts the app bar offset into a collapse fraction for the motion layout;
        // verticalOffset runs from 0 down to -totalScrollRange, so an offset of -150 with a range
        // of 300 gives progress 0.5.
        binding.ablMarket.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offset =
                -verticalOffset.toFloat() / binding.ablMarket.totalScrollRange.toFloat()
            binding.mlMarket.progress = offset
        })

        // Refresh hides the empty view again and restarts the whole chain; the main request resets
        // paging and replaces the list before stores are fetched again.
        binding.srlMarket.setOnRefreshListener {
            adapter.setUseEmpty(false)
            requestMainData()
        }
        binding.srlMarket.setOnLoadMoreListener {
            requestStoreList()
        }
        // Kept off until onStoreListChanged enables it, so a load-more cannot request a page
        // before the first main load has reset paging.
        binding.srlMarket.setEnableLoadMore(false)
    }

    override fun onViewClick(view: View?) {
        view ?: return

        when (view.id) {
            R.id.iv_title_back -> {
                onBackPressedDispatcher.onBackPressed()
            }

            R.id.rl_search -> {
                // The click is reported with index 0 before the search page opens with
                // businessType 2.
                SpmUtils.reportClick(page, SpmParams(screenName).withIndex(0))
                navi.openPageWithParams(
                    "/app/ui/sale/search/main/MainSearchActivity",
                    MainSearchViewParams().apply {
                        businessType = 2
                    })
                analy.trackEvent("search_click")
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // The status bar becomes transparent, so the app bar is pushed down by the status bar
        // height to keep it from sliding under the status bar.
        StatusBarUtil.setTransparentStatusBar(window, android.graphics.Color.TRANSPARENT, 0f)

        val layoutParams = binding.ablMarket.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.ablMarket.layoutParams = layoutParams
    }

    override fun getScreenName(): String {
        return "超市频道"
    }

    override fun getViewModelClass(): Class<MarketMainViewModel> {
        return MarketMainViewModel::class.java
    }

    private fun requestMainData() {
        // Each call gets a new LiveData from the view model, observed for this activity's
        // lifecycle.
        viewModel.loadMainResult().observe(this, ::onMainDataChanged)
    }

    private fun requestStoreList() {
        viewModel.loadStoreList().observe(this, ::onStoreListChanged)
    }

    /**
     * Builds the header as the fresh module first, then the groups; either part may be missing,
     * and a null result yields an empty list.
     */
    private fun onMainDataChanged(e: MarketMainResultBean?) {
        val dataList = mutableListOf<Any>()

        if (e?.pandaFreshModule != null) {
            dataList.add(e.pandaFreshModule)
        }

        if (e != null && CollectionUtils.isNotEmpty(e.smGroupList)) {
            dataList.addAll(e.smGroupList!!)
        }

        if (CollectionUtils.isNotEmpty(dataList)) {
            msgBox.hideLoading()
        }

        // setNewInstance drops all earlier items, including appended stores, so a refresh starts
        // from an empty store list that matches the reset page counter.
        adapter.setNewInstance(dataList)
        // The group binder is told whether any module or group rows sit above the stores.
        groupBinder.setHasHeader(CollectionUtils.hasData(dataList))
        // 拉取推荐商家列表
        requestStoreList()
    }

    private fun onStoreListChanged(e: MarketRecommendStoreListBean?) {
        msgBox.hideLoading()
        adapter.setUseEmpty(true)
        binding.srlMarket.setEnableLoadMore(true)

        val shopList = e?.shopList
        // A non-empty page is appended and both refresh and load-more are finished, because this
        // callback serves both the refresh chain and load-more.
        if (shopList != null && CollectionUtils.isNotEmpty(shopList)) {
            adapter.addData(shopList)
            binding.srlMarket.finishLoadMore()
            binding.srlMarket.finishRefresh()
        } else {
            // 没有新的商家数据
            if (CollectionUtils.isEmpty(adapter.data)) {
                // With empty-view support just switched on and no items at all, the adapter is
                // redrawn so the empty view appears.
                adapter.notifyDataSetChanged()
            }

            // A null or empty page ends paging for both refresh and load-more, so no further pages
            // are requested until the next refresh.
            binding.srlMarket.finishLoadMoreWithNoMoreData()
            binding.srlMarket.finishRefreshWithNoMoreData()
        }
    }

    companion object {
        const val PATH = "/app/ui/market/main/MarketMainActivity"

        private fun createBinding(activity: MarketMainActivity): ActivityMarketMainBinding {
            return ActivityMarketMainBinding.inflate(activity.layoutInflater)
        }

        private fun createGroupBinder(): MarketStoreGoodsRecommendBinder {
            return MarketStoreGoodsRecommendBinder(0)
        }

        private fun createAdapter(activity: MarketMainActivity): BaseBinderAdapter {
            val adapter = BaseBinderAdapter()
            adapter.addItemBinder(
                MarketRecommendStoreBean::class.java,
                activity.groupBinder
            )
            adapter.addItemBinder(MarketFreshModuleBean::class.java, MarketFreshModuleBinder())
            adapter.addItemBinder(MarketRecommendGroupBean::class.java, MarketGroupBinder())
            return adapter
        }
    }
}
