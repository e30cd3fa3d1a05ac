/*
 * A pager page that lists the stores of one channel category, with a horizontal sort bar and a
 * slide-out filter panel. bindData registers observers and asks the view model for page 1. Each
 * result reaches showContent, which replaces the list and rebuilds the filters on page 1, or
 * appends on later pages, then settles the load-more footer against the total store count. Any
 * filter change, from the bar or the panel's confirm button, asks for page 1 again with the
 * selected filter ids. A tap on a store sends click tracking, then opens store detail.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.adapter.CategoryStoreAdapter
import com.zalnonex.app.pandah4a.ui.sale.channel.container.ChannelLandingContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.channel.list.entity.ChannelCategoryListViewParams
import com.zalnonex.app.pandah4a.ui.sale.channel.list.entity.ChannelStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise.adapter.AdvertiseStoreGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.main.adapter.SearchSortAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.helper.MainSearchBrowseEndEventHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import search2.SearchFilterManager
import app.tracker.PageInfo
import analytics.event.PageEventEmitter
import app.advert.AnalyticsEvents
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.store.label.StoreLabels
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import location.LocationCache

@Route(path = ChannelCategoryListFragment.PATH)
class ChannelCategoryListFragment :
    BaseViewPagerFragment<ChannelCategoryListViewParams, ChannelCategoryListViewModel>() {

    private val filterHelper by lazy { SearchFilterManager(this) }

    /**
     * Built on first use. It casts the host to ChannelLandingContainerActivity to get the screen
     * name for the click SpmParams, whose position joins category position and name with "@&".
     */
    private val contentAdapter by lazy {
        val screenName = (activity as ChannelLandingContainerActivity).screenName
        CategoryStoreAdapter(
            SpmParams(screenName)
                .setModule("1@&\u5e97\u94fa\u6d41")
                .setPosition("${viewParams.categoryPosition}@&${viewParams.categoryName}"),
            "\u5e97\u94fa\u6d41",
            viewParams.categoryName
        )
    }

    private val barSortAdapter by lazy {
        SearchSortAdapter(true)
    }

    /**
     * Scroll listener over rvContent that adds category_name to each event it sends. showContent
     * turns it on after each load and off once every store is loaded.
     */
    private val browseEndEventHelper by lazy {
        MainSearchBrowseEndEventHelper(
            this,
            binding.rvContent,
            contentAdapter
        ) {
            it.put("category_name", viewParams.categoryName)
        }
    }

    override fun getViewModelClass(): Class<ChannelCategoryListViewModel> {
        return ChannelCategoryListViewModel::class.java
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvFilterSort.layoutManager =
            LinearLayoutManager(activityCtx, RecyclerView.HORIZONTAL, false)

        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {})

        // LocationCache decides whether the page gets a white background in place of the layout
        // default.
        if (LocationCache.useWhiteBackground()) {
            binding.root.setBackgroundResource(ResourceIds.c_ffffff)
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvFilterSort.adapter = barSortAdapter
        binding.rvContent.adapter = contentAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        barSortAdapter.setOnItemClickListener { _, _, position ->
            filterHelper.onFilterClick(barSortAdapter.getItem(position))
        }
        // For the nested goods adapter, position indexes a product inside a store row, so the
        // store index comes from storePosition and the tapped product goes along to detail. If
        // storePosition is null, the tap does nothing.
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter is AdvertiseStoreGoodsAdapter) {
                adapter.storePosition?.let { storePosition ->
                    doClickMerchant(view, storePosition.toInt(), adapter.getItem(position))
                }
            } else {
                doClickMerchant(view, position)
            }
        }

        binding.rvContent.addOnScrollListener(browseEndEventHelper)

        // Requests the page after the view model's current pageNo, with the same filters as the
        // first page.
        binding.srlContent.setOnLoadMoreListener {
            viewModel.loadStores(createRequestParams(viewModel.pageNo + 1))
        }

        views.setOnClick(ViewIds.iv_filter_sort, ViewIds.tv_search_panel_confirm)
    }

    override fun bindData(argsBundle: Bundle) {
        observeData()
        // Hides the failure view and shows the progress bar until showContent hides it.
        ViewUtils.setViewsGone(binding.loadingFailBinding.root)
        ViewUtils.setViewsVisible(binding.pbLoadingCategory)
        viewModel.loadStores(createRequestParams(1))
    }

    private fun doClickMerchant(view: View, position: Int, bean: ProductBean? = null) {
        // Returns silently when the position is out of range or the item is not a store row.
        val store = (contentAdapter.getItemOrNull(position) as? RecommendStoreBinderModel)?.storeBean
        store ?: return

        val builder = StoreDetailViewParams.Builder(store.shopId).setIsSupermarket(store.isSupermarket)
        bean?.let {
            builder.setClickProductId(it.productId)
        }
        SpmUtils.trackClick(page, view)

        // order_excess_ornot is true only when overAffordOrderLimit equals 1.
        AnalyticsEvents.trackMerchantClick(this, store, position) {
            it.put("category_name", viewParams.categoryName)
                .put("order_excess_ornot", store.overAffordOrderLimit == 1)

            bean?.let { product ->
                val price = "${product.productName}${product.currency}${
                    PriceFormatter.formatCentsInt(product.productPrice)
                }"
                it.put("item_id", product.productId)
                    .put("click_item_info", price)
            }
        }

        StoreLabels.reportAdExposure(store, 1)

        // Delivery type comes from the tapped product's pickUpType, or 0 when the whole store was
        // tapped.
        navi.navigate(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            builder.builder()
                .setDeliveryType(bean?.pickUpType ?: 0)
        )
    }

    private fun createRequestParams(pageNo: Int) =
        ChannelStoreListRequestParams().apply {
            channelId = viewParams.channelId
            channelGroupId = viewParams.channelGroupId
            this.pageNo = pageNo
            setIsNeedMarketCategory(0)
            // Tells the request whether the filter panel is open at the moment it is built.
            isFiltering = binding.splCategory.isPanelShown()

            // Only the ids of the selected filter items are sent.
            filters = filterHelper.getSelectedItems().map { it.id }.toMutableList()
        }

    private fun observeData() {
        viewModel.storeListLiveData.observe(
            this,
            { data ->
                showContent(data)
            }
        )

        filterHelper.secondaryLiveData.observe(this, { barSortAdapter.notifyDataSetChanged() })

        filterHelper.refreshLiveData.observe(this, { filterChanged() })

        viewModel.shopNumLiveData.observe(
            this,
            { num ->
                binding.splCategory.setFilterShopItemCount(num)
            }
        )
    }

    private fun filterChanged() {
        // With the panel closed, the change came from the sort bar, so show loading and refresh
        // the badge. With it open, the panel's shop count is updated through shopNumLiveData
        // instead.
        if (!binding.splCategory.isPanelShown()) {
            msgBox.showLoading()
            showFilterNum()
        }

        viewModel.requestStoreList(createRequestParams(1))
    }

    override fun onPause() {
        super.onPause()

        // Passes false to closePanel when the page pauses, while the confirm button passes true.
        binding.splCategory.closePanel(false)
    }

    fun showContent(bean: RecommendStoreListDataBean?) {
        ViewUtils.setViewsGone(binding.pbLoadingCategory)

        // Page 1 replaces the list and rebuilds the filters, and any later page appends its
        // stores.
        if (viewModel.pageNo == 1) {
            processData4PageOne(bean)
        } else {
            val list = bean?.shopList?.map { RecommendStoreBinderModel(it) } ?: emptyList()

            contentAdapter.addData(list)
        }

        browseEndEventHelper.setActive(true)

        // A null result marks the load as failed. Otherwise, with totalShopNum 25 and pages of 10,
        // 10 and 5, the item count reaches 25 on the third page, so the footer shows no more data
        // and browse-end tracking stops.
        if (bean == null) {
            binding.srlContent.finishLoadMore(false)
        } else if (contentAdapter.getItemCount() >= bean.totalShopNum) {
            binding.srlContent.finishLoadMoreWithNoMoreData()

            browseEndEventHelper.setActive(false)
        } else {
            binding.srlContent.finishLoadMore()
        }
    }

    private fun processData4PageOne(bean: RecommendStoreListDataBean?) {
        // An empty first page shows the empty layout and clears the list, and leaves the filter
        // bar as it was.
        if (bean == null || CollectionUtils.isEmpty(bean.shopList)) {
            contentAdapter.setEmptyView(LayoutIds.layout_category_store_empty)
            contentAdapter.setList(emptyList())
            return
        }

        processFilterData(bean.filterGroup, bean.totalShopNum)

        val list = bean.shopList.map { RecommendStoreBinderModel(it) }
        contentAdapter.setList(list)

        // After replacing the list, scroll back to the top so a new filter result starts from its
        // first store.
        binding.rvContent.smoothScrollToPosition(0)
    }

    private fun processFilterData(list: List<FilterGroupBean>?, num: Int) {
        // Without filter groups, the sort bar and filter button keep their current visibility.
        if (list.isNullOrEmpty()) return

        ViewUtils.setViewsVisibility(true, binding.rvFilterSort, binding.ivFilterSort)

        // The manager gets the new groups before the panel and the bar read from it.
        filterHelper.setFilterGroups(list)
        binding.splCategory.setFilterHelper(filterHelper)
        binding.splCategory.setFilterShopItemCount(num)

        barSortAdapter.setList(filterHelper.singleItems)

        showFilterNum()
        sendFilterResultEvent(num)
    }

    private fun sendFilterResultEvent(num: Int) {
        // Sends the event only for a first page with at least one filter selected. filter_type is
        // left out when the selected names are empty.
        if (filterHelper.getSelectedItems().isEmpty() || viewModel.pageNo != 1) return

        val strBuilder = filterHelper.getSelectedFilterNames()
        analy.trackEvent("filter_results") {
            it.put("filter_num", num)
            if (strBuilder.isNotEmpty()) {
                it.put("filter_type", strBuilder.toString())
            }
        }
    }

    private fun showFilterNum() {
        val selectedSize = filterHelper.getSelectedItems().size
        // The badge shows the number of selected filters and is hidden at zero.
        ViewUtils.setViewsVisibility(selectedSize > 0, binding.tvFilterSortCount)
        binding.tvFilterSortCount.text = "$selectedSize"
    }

    override fun isNeedTrackView(): Boolean {
        return false
    }

    override fun onViewClick(view: View) {
        val id = view.id

        if (id == ViewIds.iv_filter_sort) {
            (activity as? ChannelLandingContainerActivity)?.collapseAppBar()
            binding.splCategory.show()
        } else if (id == ViewIds.tv_search_panel_confirm) {
            // Confirm closes the panel, shows loading and reloads from page 1 with the panel's
            // selections.
            binding.splCategory.closePanel(true)
            msgBox.showLoading()
            viewModel.requestStoreList(createRequestParams(1))
        }
    }

    override fun getViewCode(): Int {
        return 20055
    }

    override fun getAnaly(): PageEventEmitter {
        // Analytics and page info come from the host container when it is
        // ChannelLandingContainerActivity, and from the base fragment otherwise.
        return (activity as? ChannelLandingContainerActivity)?.analy ?: super.getAnaly()
    }

    override fun getPage(): PageInfo {
        return (activity as? ChannelLandingContainerActivity)?.page ?: super.getPage()
    }

    companion object {
        const val PATH = "/app/ui/sale/channel/list/ChannelCategoryListFragment"
    }
}
