/*
 * Shows the shop results for a search keyword in a paged list, with a horizontal row of filter
 * chips above it and a slide-out filter panel. A search starts in onStartSearch, or is held in
 * requestWord until bindData when the fragment is not yet added. requestData builds
 * RequestSearchParams from the keyword, the selected filter ids and the tag list, and asks the
 * view model to search. Results come back through LiveData to processSearchResult, which fills the
 * adapter and, once every matching shop is listed, switches paging to recommended shops. Refresh
 * and load-more go through requestDataForSmartListener, scrolling toggles a sticky style on the
 * filter row, and clicks on shops or products open the store detail screen and send analytics
 * events.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeFilterRevisionAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchTagIdBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model.SearchShopResultModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.MainSearchResultAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.FilterInfoModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.MainSearchResultViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.RequestSearchParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.SearchCodeBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchCloseInfoModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchEmptyBinderModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreRecommendTitleModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.helper.MainSearchBrowseEndEventHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreCardEnglishGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreCardGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import analytics.event.PageEventEmitter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import spm.SpmUtils as ClickTracker
import app.config2.PropertiesConfig
import app.advert.AppStartupHelper.createListDividerBuilder
import app.advert.AnalyticsEvents
import search2.SearchFilterManager
import location.LocationCache
import app.base.LoadingView
import app.tracker.PageInfo
import app.popup.reissue.ReissueRedManager
import app.resources3.ResourceIds as ResColors
import app.resources3.DrawableIds as ResDrawables
import app.resources3.ViewIds as ResIds
import app.resources3.LayoutIds as ResLayouts
import com.alibaba.android.arouter.facade.annotation.Route
import search.SearchCallback
import search.SearchInputView
import searchpanel.SearchPanelRefreshHelper
import com.ethanhua.skeleton.SkeletonScreen as LoadingSkeleton
import app.store.label.StoreLabels
import app.flags.SearchTracker
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.holder as binding

/**
 *  搜索 - 结果
 *
 */
@Route(path = "/app/ui/sale/search/main/result/MainSearchResultFragment")
class MainSearchResultFragment : BaseMvvmFragment<MainSearchResultViewParams,
        MainSearchResultViewModel>(), SearchCallback {

    companion object {
        const val PATH = "/app/ui/sale/search/main/result/MainSearchResultFragment"
    }

    /**
     * Adapter for the horizontal filter chip row; processFilterData fills it from
     * filterHelper.getSingleItems.
     */
    private val barSortAdapter by lazy { HomeFilterRevisionAdapter() }

    /**
     * Built on first use by createResultAdapter; holds search shops, the closed-store rows,
     * recommendation rows and the empty-result row in one list.
     */
    private val resultAdapter: MainSearchResultAdapter by lazy { createResultAdapter() }

    /**
     * One shared instance that every getSearchRequestParams call overwrites, so performStoreClick
     * reads the keywords of the latest request from it.
     */
    private val searchParam by lazy { RequestSearchParams() }

    /**
     * Holds the filter groups and the current selection; its secondaryLiveData and refreshLiveData
     * are observed in bindData.
     */
    private val filterHelper by lazy { SearchFilterManager(this) }

    /**
     * Keyword of the current search, set in onStartSearch; while it is null, refresh, load-more,
     * panel changes and confirm send no request.
     */
    private var currentWord: String? = null

    /**
     * Keyword type passed to onStartSearch; only used in analytics events.
     */
    private var keyWordType: String? = null

    /**
     * Keyword saved when onStartSearch runs before the fragment is added; bindData searches it
     * once and then clears it.
     */
    private var requestWord: String? = null

    /**
     * Three states: null is set when the fragment is hidden, and because null equals neither true
     * nor false, the next resetTopViewsBySticky call always applies its style.
     */
    private var isTopViewsSticky: Boolean? = false

    /**
     * Non-null while the loading placeholder is shown; the item decoration and processSearchResult
     * branch on this.
     */
    private var skeletonScreen: LoadingSkeleton? = null

    /**
     * Created in initListener and turned on or off by the search and recommendation result
     * handlers.
     */
    private var browseEndEventHelper: MainSearchBrowseEndEventHelper? = null

    /**
     * Becomes true once search results are exhausted and recommendation paging takes over;
     * requestDataForSmartListener uses it to choose which pager loads more.
     */
    private var isShowedRecommend = false

    /**
     * Total shop count from the last refreshed search; processFilterData uses it with
     * searchFilterSize to decide whether the chip row is shown.
     */
    private var searchStoreCount = 0

    /**
     * Number of selected filter ids sent with the last request.
     */
    private var searchFilterSize = 0

    /**
     * Tag list from onStartSearch, sent with every later request for the same search.
     */
    private var tagList: List<SearchTagIdBean>? = null

    /**
     * The adapter hands back a string; a non-empty one is submitted as a new search through the
     * host activity, but only if that activity implements SearchInputView.
     */
    private fun createResultAdapter(): MainSearchResultAdapter {
        return MainSearchResultAdapter {
            if (StringUtils.isNotEmpty(it)) {
                val callback = activityCtx as? SearchInputView
                callback?.submitSearch(it.orEmpty(), "大家都在搜", null)
            }
        }
    }

    /**
     * Returns the store only for RecommendStoreBinderModel rows; title, close-info and empty rows
     * give null, which callers treat as no store click.
     */
    private fun getAdapterStoreBean(position: Int): RecommendStoreBean? {
        return resultAdapter.getItem(position).let {
            if (it is RecommendStoreBinderModel) {
                it.storeBean
            } else {
                null
            }
        }
    }

    /**
     * Overwrites the shared searchParam; isFiltering takes the second argument, which callers pass
     * as whether the filter panel is open, and a businessType of 0 is sent as null.
     */
    private fun getSearchRequestParams(
        keyword: String,
        isCurrentWord: Boolean,
        list: Set<Int>
    ): RequestSearchParams {
        searchParam.keywords = keyword
        searchParam.filters = list
        searchParam.isFiltering = isCurrentWord
        searchParam.businessType =
            if (viewParams.businessType == 0) null else viewParams.businessType
        searchParam.tagList = tagList
        return searchParam
    }

    /**
     * Maps the selected filter items to their ids; toSet collapses duplicate ids into one.
     */
    private fun getSelectedFilterData(): Set<Int> {
        return filterHelper.getSelectedItems().map { it.id }.toSet()
    }

    /**
     * Clears the view model flag and drops the reference, so the item decoration returns to
     * per-type offsets.
     */
    private fun hideSkeleton() {
        viewModel.setSkeletonShowing(false)
        skeletonScreen?.hide()
        skeletonScreen = null
    }

    /**
     * Spacing depends on row type, region and language; offsets are read from resultAdapter.data
     * by adapter position.
     */
    private fun initItemDecoration() {
        binding.rvSearchShop.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // While the skeleton is shown, each row gets only a bottom gap: 1dp for overseas
                // English, otherwise 8dp.
                if (null != skeletonScreen) {
                    outRect.bottom = when {
                        LocationCache.isOverseas() && LocationCache.isEnglish() -> DensityUtils.dp2px(1f)
                        else -> DensityUtils.dp2px(8f)
                    }
                    return
                }

                var position = parent.getChildAdapterPosition(view)

                // A negative position means the view is not bound to an adapter item, so it keeps
                // zero offsets.
                if (position < 0) {
                    return
                }

                // Bounds check: a position past the data gives a null model, which falls through
                // to the default offsets below.
                val binderModel = if (CollectionUtils.size(resultAdapter.data) > position) {
                    resultAdapter.data[position]
                } else {
                    null
                }

                // New card type gives 0 for store rows and 10dp for other rows; the old type gives
                // 12dp; overseas forces 0. Example: domestic, new type, a recommendation row gets
                // 10dp on each side.
                val horizontalOffset = when {
                    com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig.isStoreCardNewType() -> {
                        when (binderModel) {
                            is MainSearchStoreBinderModel -> 0
                            else -> DensityUtils.dp2px(10f)
                        }
                    }
                    else -> DensityUtils.dp2px(12f)
                }.let {
                    if (LocationCache.isOverseas()) {
                        0
                    } else {
                        it
                    }
                }

                // 按条目类型设置底部边距
                val bottomOffset = when (binderModel) {
                    is MainSearchStoreBinderModel -> when {
                        LocationCache.isOverseas() && LocationCache.isEnglish() -> DensityUtils.dp2px(1f)
                        else -> DensityUtils.dp2px(8f)
                    }
                    is RecommendStoreBinderModel -> when {
                        LocationCache.isOverseas() -> when {
                            LocationCache.isEnglish() -> DensityUtils.dp2px(1f)
                            else -> DensityUtils.dp2px(4f)
                        }
                        else -> DensityUtils.dp2px(8f)
                    }
                    else -> DensityUtils.dp2px(8f)
                }

                // Only the first row gets a 4dp top gap; left and right use the same horizontal
                // offset.
                outRect.set(
                    horizontalOffset,
                    if (position == 0) DensityUtils.dp2px(4f) else 0, // 第一个item顶部留部分边距
                    horizontalOffset,
                    bottomOffset
                )
            }
        })
    }

    /**
     * The decoration is added after the adapter and layout manager are set, so it reads from the
     * live resultAdapter.
     */
    private fun initResultAdapter() {
        binding.rvSearchShop.adapter = resultAdapter
        binding.rvSearchShop.layoutManager = LinearLayoutManager(activityCtx)
        initItemDecoration()
        resultAdapter.run {
            // Both child ids are registered, but the child listener below acts only on rv_goods
            // and opens the store with no product.
            addChildClickViewIds(ResIds.rv_goods, ResIds.iv_store_close)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == ResIds.rv_goods) {
                    val storeBean = getAdapterStoreBean(position)
                    if (storeBean != null) {
                        // 点打开商家详情
                        performStoreClick(storeBean, null)
                        sendStoreClickEvent(storeBean, position, null)
                    }
                }
            }
            // The adapter argument can be a nested goods adapter holding ProductBean items, whose
            // listType gives the position of the owning store row in resultAdapter.
            setOnItemClickListener { adapter, view, position ->
                ClickTracker.trackViewClick(page, view)
                var item = adapter.getItem(position)
                var storeBean: RecommendStoreBean? = null
                if (item is ProductBean) {
                    // 点击商品时，取商品所属商家在列表中的位置
                    val storePosition = when (adapter) {
                        is StoreCardGoodsAdapter -> adapter.listType
                        is StoreCardEnglishGoodsAdapter -> adapter.listType
                        else -> null
                    }
                    if (storePosition != null) {
                        storeBean = getAdapterStoreBean(storePosition.toInt())
                    }
                } else {
                    if (item is RecommendStoreBinderModel) {
                        storeBean = getAdapterStoreBean(position)
                    } else if (item is MainSearchCloseInfoModel) {
                        processCloseStoreCollapseExpand(item)
                    }
                    // Cleared for non-product clicks so that productBean below is null and no
                    // item_id is reported.
                    item = null
                }
                if (storeBean != null) {
                    // At this point item is either a ProductBean or null, so this nullable cast
                    // cannot fail.
                    val productBean = item as ProductBean?
                    performStoreClick(storeBean, productBean)
                    sendStoreClickEvent(storeBean, position, productBean)
                }
            }
        }
    }

    private fun initSearchBarSortAdapter() {
        // Horizontal layout; the decoration below adds an 8dp gap before every chip except the
        // first.
        binding.rvSearchSort.layoutManager = LinearLayoutManager(activityCtx, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSearchSort.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DensityUtils.dp2px(8f)
                }

                // 让最后一个item有一个合适的右边距
                if (parent.getChildAdapterPosition(view) == barSortAdapter.itemCount - 1
                    && barSortAdapter.itemCount > 3
                ) {
                    // Example: with 5 chips, the chip at position 4 gets a 36dp right margin; with
                    // 3 or fewer chips, no chip gets it.
                    outRect.right = DensityUtils.dp2px(36f)
                }
            }
        })
        binding.rvSearchSort.adapter = barSortAdapter
        // A chip click first collapses the container's brand zone, if the parent is the container,
        // and then hands the chip to filterHelper.
        barSortAdapter.setOnItemClickListener { _, _, position ->
            barSortAdapter.getItem(position).let {
                // 品牌选中过滤器的收起主页面的品牌专区
                val fra = parentFragment
                if (fra is MainSearchResultContainerFragment) {
                    fra.collapseBrandZone {}
                }
                filterHelper.onFilterClick(it)
            }
        }
    }

    private fun performStoreClick(storeBean: RecommendStoreBean, productBean: ProductBean?) {
        // Ids of products flagged searchProduct == 1; a null product list gives an empty list.
        var searchMenuIdList: List<Long?>? =
            storeBean.productVOList?.filter { it.searchProduct == 1 }
                ?.map {
                    it.productId
                } ?: emptyList()


        // Example: flagged ids [11, 13] and a click on product 13 give [13, 11]. With no clicked
        // product and no flagged ids, the list becomes null.
        if (productBean != null) {
            // 把点击过的商品id 加到可搜索商品最前面
            searchMenuIdList =
                listOf(productBean.productId) + searchMenuIdList.orEmpty().filter { it != productBean.productId }
        } else if (searchMenuIdList.isNullOrEmpty()) {
            searchMenuIdList = null
        }

        val storeParam = StoreDetailViewParams.Builder(storeBean.shopId)
            .setClickProductId(productBean?.productId ?: 0L)
            .setSearchedProductList(storeBean.productVOList)
            .setSearchWords(searchParam.keywords)
            .setIsSupermarket(storeBean.isSupermarket)
            .setSearchMenuIdList(searchMenuIdList)
            .builder()
        // Delivery type starts from the clicked product's forePickUpType, or 0 with no product,
        // and becomes 2 when shopStatus is 0 and deliveryAndStatus is 2.
        storeParam.apply {
            deliveryType = productBean?.forePickUpType ?: 0
            if (storeBean.shopStatus == 0 && storeBean.deliveryAndStatus == 2) {
                deliveryType = 2
            }
            saType = storeBean.saType
        }
        // Opens the store detail container through the router with the params built above.
        navi.navigate("/app/ui/sale/store/detail/StoreDetailContainerActivity", storeParam)

        StoreLabels.reportAdExposure(storeBean, 2)
    }


    /**
     * 处理折叠展开
     */
    private fun processCloseStoreCollapseExpand(close: MainSearchCloseInfoModel) {
        // Whether collapsed or expanded, the first closed store always stays in the list.
        // Collapsing removes the others by identity. Expanding inserts them starting at
        // close.position + 1, which pushes the toggle row after them. Example: three closed stores
        // at position 5 expand to store0 at 5, store1 at 6, store2 at 7 and the toggle at 8.
        val adapter = resultAdapter
        if (close.isShow) {
            //隐藏逻辑
            close.isShow = false
            //不处理第一条
            close.closeStoreList.forEachIndexed { index, any ->
                if (index != 0) {
                    adapter.remove(any)
                }
            }
            // After collapsing, the list jumps back to the top.
            adapter.notifyDataSetChanged()
            //滚动到头部
            val lm = binding.rvSearchShop.layoutManager
            (lm as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        } else {
            //展开
            close.isShow = true
            val startPosition = close.position + 1
            adapter.addData(startPosition, close.closeStoreList.filterIndexed { index, _ ->
                index != 0
            })
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 真正的处理筛选数据
     */
    private fun processFilterData(model: FilterInfoModel) {
        // A non-empty filterGroup replaces the groups; an empty one keeps the groups already in
        // filterHelper.
        when {
            CollectionUtils.isNotEmpty(model.filterGroup) -> filterHelper.setFilterGroups(model.filterGroup)
        }

        // Chips get the normal background only on a refreshed page while the panel view is gone;
        // otherwise they keep the adapter's current background resource.
        val filterItems = filterHelper.getSingleItems()
        filterItems.forEach {
            it.itemBgColor = if (viewModel.searchPagingModel.isRefresh) {
                if (binding.splSearch.visibility == View.GONE) {
                    ResDrawables.bg_ripple_home_filter_normal_item
                } else {
                    barSortAdapter.itemBgColorRes
                }
            } else {
                barSortAdapter.itemBgColorRes
            }
        }
        barSortAdapter.setList(filterItems)
        binding.splSearch.setFilterHelper(filterHelper)
        binding.splSearch.setFilterShopItemCount(model.totalShopNum)

        val hasFilterItem: Boolean = barSortAdapter.itemCount > 0

        // Example: 0 shops and 0 selected filters hide the row even when chips exist; 0 shops with
        // 2 selected filters show it.
        if ((searchStoreCount > 0 || searchFilterSize > 0) && hasFilterItem) {
            ViewUtils.visible(binding.ivSearchSort, binding.rvSearchSort)
        } else {
            ViewUtils.gone(binding.ivSearchSort, binding.rvSearchSort)
        }
    }

    /**
     * 处理开始搜索额视图包装
     */
    private fun processOnStartSearchForView() {
        // Returns if the view is not created yet; INVISIBLE hides the chips but keeps their layout
        // space.
        if (null == view) {
            return
        }
        ViewUtils.setVisibility(View.INVISIBLE, binding.rvSearchSort, binding.ivSearchSort)
        binding.splSearch.closePanel(false)
        binding.srlRefresh.finishRefresh()
    }

    /**
     * 处理筛选变更
     */
    fun processPanelFilterChanged(isCurrentWord: Boolean) {
        // Re-requests page 1 for currentWord, sending whether the panel is open as isFiltering.
        if (currentWord != null) {
            requestData(1, binding.splSearch.isPanelShown(), currentWord!!, false)
        }
    }

    /**
     * 处理搜索码结果
     */
    fun processSearchCodeResult(bean: SearchCodeBean) {
        // Acts only when a deep link is present and the parent is the container fragment;
        // otherwise the result is ignored.
        if (StringUtils.isNotEmpty(bean.deepLinkUrl)) {
            val fragment = parentFragment
            if (fragment is MainSearchResultContainerFragment) {
                bean.deepLinkUrl?.let { fragment.jump2CodePage(it) }
            }
        }
    }

    /**
     * 处理搜索结果列表
     */
    fun processSearchResult(result: SearchShopResultModel) {
        // A refreshed first page resets per-search state (count, recommendation flag,
        // no-more-data) and unsticks the top views before the list is replaced.
        if (viewModel.searchPagingModel.isRefresh) {
            browseEndEventHelper?.setActive(true)
            searchStoreCount = result.totalShopCount
            isShowedRecommend = false
            binding.srlRefresh.setNoMoreData(false)
            sendSensorsEvent(result)

            resetTopViewsBySticky(false, true)

            val fragment = parentFragment
            if (fragment is MainSearchResultContainerFragment) {
                // A brand zone is passed only when the search found shops; otherwise null is
                // passed.
                fragment.showBrandZone(
                        if (CollectionUtils.isNotEmpty(result.shopList))
                            result.brandZone // 为空不显示品牌专区
                        else null
                )
            }
        }

        setAdapterData(viewModel.searchPagingModel.isRefresh, result)
        // A skeleton still present means this is the response to the request made after
        // showSkeleton, so the timing action started in onStartSearch ends here.
        skeletonScreen?.let {
            TransactionEventManager.endAction("搜索")
            ReissueRedManager.getInstance().setBannerVisible(true)
        }
        when {
            (calShopCount() < result.totalShopCount) && resultAdapter.data.isNotEmpty() -> {
                if (viewModel.searchPagingModel.isRefresh) {
                    msgBox.hideLoading()
                    binding.srlRefresh.finishRefresh()
                } else {
                    binding.srlRefresh.finishLoadMore()
                }
                hideSkeleton()
            }
            else -> {
                // 搜索结果已全部展示，开始加载推荐商家
                isShowedRecommend = true
                viewModel.shopPagingModel.resetPage(0)
                viewModel.loadShopPage(currentWord, 1, resultAdapter.data)
            }
        }

        if (resultAdapter.data.isEmpty()) {
            // The words come back through emptyLiveData to showOtherSearchWord.
            viewModel.loadOtherRecommendWords()
        }

        ViewUtils.visible(binding.root, binding.rvSearchSort)

        sendFilterResultEvent(result)
    }

    /**
     * 真正请求数据事件
     */
    private fun requestData(
        page: Int,
        isShowSearchField: Boolean,
        keyword: String,
        isCurrentWord: Boolean
    ) {
        // Records how many filters are selected, for the chip row visibility check in
        // processFilterData.
        val tagList = getSelectedFilterData()
        searchFilterSize = tagList.size
        viewModel.searchShops(getSearchRequestParams(keyword, isShowSearchField, tagList), page, isCurrentWord)
    }

    /**
     * 请求加载数据处理
     */
    private fun requestDataForSmartListener(isRefresh: Boolean) {
        // A refresh, or load-more before recommendations start, pages the search. Otherwise the
        // recommendation pager loads its next page, but not when next is 1, because page 1 is
        // requested from processSearchResult.
        if (isRefresh || !isShowedRecommend) { //正常搜索结果
            browseEndEventHelper?.setActive(true)
            currentWord?.apply {
                val page = if (isRefresh) 1 else viewModel.searchPagingModel.next
                requestData(page, false, this, true)
            }
        } else {
            if (viewModel.shopPagingModel.next != 1) {
                viewModel.loadShopPage(
                        currentWord,
                        viewModel.shopPagingModel.next,
                        resultAdapter.data
                )
            }
        }
    }

    /**
     * (显示/隐藏)黏在顶部的控件
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun resetTopViewsBySticky(isSticky: Boolean, isShowTopBar: Boolean) {
        // A no-op when the state is unchanged, so per-pixel scroll callbacks restyle only on
        // transitions.
        if (isTopViewsSticky == isSticky) {
            return
        }

        isTopViewsSticky = isSticky
        // Chip backgrounds change only for scroll-driven calls; processSearchResult passes true
        // and leaves chip colours to processFilterData.
        if (!isShowTopBar) {
            barSortAdapter.run {
                data.forEach {
                    it.itemBgColor = if (isSticky) {
                        ResDrawables.bg_ripple_home_filter_sticky_item
                    } else {
                        ResDrawables.bg_ripple_home_filter_normal_item
                    }
                }
            }
        }
        barSortAdapter.notifyDataSetChanged()
        binding.ivSearchSort.setImageResource(
                if (isSticky) {
                    ResDrawables.ic_home_filter_icon_top_test
                } else {
                    ResDrawables.ic_home_filter_icon_test
                }
        )
        val fragment = parentFragment
        if (fragment is MainSearchResultContainerFragment) {
            fragment.resetTopBg(isSticky)
        }
        binding.rvSearchSort.run {
            setBackgroundResource(
                    if (isSticky) {
                        ResColors.c_ffffff
                    } else {
                        ResColors.c_00000000
                    }
            )
        }
    }

    /**
     * 筛选结果
     */
    private fun sendFilterResultEvent(result: SearchShopResultModel) {
        // Sent only with filters selected and only for page 1. takeIf returns null for empty
        // filter names, so filter_num is still sent but filter_type is skipped.
        if (filterHelper.getSelectedItems().isNotEmpty() && viewModel.searchPagingModel.currentPage == 1) {
            val filterType = filterHelper.getSelectedFilterNames()
            getAnaly()?.sendEvent("filter_results") {
                it.put("filter_num", result.totalShopCount)
                    .takeIf { filterType.isNotEmpty() }
                    ?.put("filter_type", filterType.toString())
            }
        }

    }

    private fun sendSensorsEvent(result: SearchShopResultModel) {
        // Skipped while the filter panel is open, so re-filtering from the panel is not reported
        // as a new search.
        if (!binding.splSearch.isPanelShown()) {
            SearchTracker.putSearchParams(keyWordType, result.keyword, viewModel.searchId)
            getAnaly()?.sendEvent("search_results") {
                it.put("search_word", result.keyword)
                    .put("keyword_type", keyWordType)
                    .put("source_page", page?.getPageName())
                    .put("search_results_num", result.totalShopCount)
            }
        }
    }

    /**
     * 发送商家卡片点击事件
     */
    private fun sendStoreClickEvent(
        bean: RecommendStoreBean,
        position: Int,
        productBean: ProductBean?
    ) {
        // module_name comes from whether the list's adapter is resultAdapter. takeIf adds item_id
        // only for product clicks. new_customer_ornot is true when minNewUserSkuPrice is 0 or
        // more.
        getAnaly()?.sendEvent("merchant_click") {
            binding.rvSearchShop.run {
                val moduleName = when (adapter) {
                    resultAdapter -> "搜索结果列表"
                    else -> "搜索结果页推荐模块"
                }

                SearchTracker.addPageParams(
                        mutableMapOf<String, Any?>().also { params ->
                            params["ad_style"] = bean.saStyle
                            params["shop_ad_json"] = bean.shopAdJson
                        }

                )
                it.put("merchant_name", bean.shopName)
                    .put("merchant_id", bean.shopId)
                    .put("merchant_score", bean.praiseAverage)
                    .put("seeding_fee", bean.startSendMoney / 100)
                    .put("shipping_fee", bean.sendMoney / 100)
                    .put("delivery_distance", bean.distance)
                    .put("delivery_time", bean.predictDeliveryTime)
                    .put("keyword_type", keyWordType)
                    .put("search_word", currentWord)
                    .put("location", position)
                    .put("merchant_category", bean.merchantCategoryName)
                    .put("new_customer_ornot", bean.minNewUserSkuPrice >= 0)
                    .put("module_name", moduleName)
                    .put("search_categories", "美食外卖")
                    .put("rank_no", bean.rankNo)
                    .put("alliance_ornot", AnalyticsEvents.allianceFlag(bean))
                    .put("is_fast_food", bean.isFastFood)
                    .put("sa_key", bean.saKey)
                    .put("sa_type", bean.saType)
                    .put("ad_ornot", StringUtils.isNotEmpty(bean.saId))
                    .takeIf { productBean != null }
                    ?.put("item_id", productBean!!.productId)
            }
        }
    }

    private fun setAdapterData(isRefresh: Boolean, result: SearchShopResultModel) {
        // A refresh replaces the list and inserts the first closed store at closeInfo.position,
        // plus a toggle row after it when there is more than one. Example: four closed stores at 3
        // put store0 at 3 and the toggle at 4, and calShopCount adds 3. Load-more only appends
        // shopList.
        if (isRefresh) {
            resultAdapter.setList(result.shopList)
            val closeInfo = result.searchCloseInfoModel
            if (closeInfo != null && closeInfo.position >= 0) {
                // 已关闭商家默认只展示第一家，多于一家时插入折叠展开条目
                resultAdapter.addData(closeInfo.position, closeInfo.closeStoreList[0])
                if (CollectionUtils.size(closeInfo.closeStoreList) > 1) {
                    resultAdapter.addData(closeInfo.position + 1, closeInfo)
                }
            }
            binding.rvSearchShop.layoutManager?.scrollToPosition(0)
        } else {
            result.shopList?.let {
                resultAdapter.addData(it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindData(argsBundle: Bundle) {
        viewModel.run {
            simpleResultLiveData.observe(this@MainSearchResultFragment) {
                showRecommendResult(it)
            }
            resultLiveData.observe(this@MainSearchResultFragment) {
                processSearchResult(it)

            }
            searchCodeLiveData.observe(this@MainSearchResultFragment) {
                processSearchCodeResult(it)
            }
            loadErrorLiveData.observe(this@MainSearchResultFragment) {
                TransactionEventManager.endAction("搜索")
                hideSkeleton()
            }
            emptyLiveData.observe(this@MainSearchResultFragment) {
                showOtherSearchWord(it)
            }
        }

        filterHelper.run {
            secondaryLiveData.observe(this@MainSearchResultFragment) {
                barSortAdapter.notifyDataSetChanged()
            }
            refreshLiveData.observe(this@MainSearchResultFragment) {
                processPanelFilterChanged(it)
            }
        }
        viewModel.filterInfoLiveData.observe(this) {
            processFilterData(it)
        }

        requestWord?.let {
            showSkeleton()
            requestData(1, false, it, false)
            requestWord = null
        }

    }

    override fun getViewModelClass(): Class<MainSearchResultViewModel> {
        return MainSearchResultViewModel::class.java
    }

    /**
     * The root of the holder layout is used as the whole content view.
     */
    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getViewCode(): Int {
        return 20046
    }

    /**
     * The chip row is set up before the result list.
     */
    override fun initAdapter(argsBundle: Bundle) {
        initSearchBarSortAdapter()
        initResultAdapter()
    }

    /**
     * Both scroll listeners get every scroll event; the browse-end helper is kept in a field so
     * the result handlers can switch it on and off.
     */
    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListener(this, binding.ivSearchSort)
        views.setClickListener(ResIds.tv_search_panel_confirm)

        binding.rvSearchShop.also {
            browseEndEventHelper = MainSearchBrowseEndEventHelper(this, it, resultAdapter)
            it.addOnScrollListener(browseEndEventHelper!!)
            it.addOnScrollListener(onScrollListener)
        }

        binding.srlRefresh.setOnLoadMoreListener {
            requestDataForSmartListener(false)
        }
        binding.srlRefresh.setOnRefreshListener {
            requestDataForSmartListener(true)
        }

    }

    override fun initView(argsBundle: Bundle) {
        binding.splSearch.initPanel()
    }

    override fun isNeedTrackView(): Boolean {
        return false
    }

    /**
     * Ends the search timing action and hides the banner before the view is torn down.
     */
    override fun onDestroyView() {
        TransactionEventManager.endAction("搜索")
        ReissueRedManager.getInstance().setBannerVisible(false)
        super.onDestroyView()
    }

    /**
     * When shown again, the sticky state is recomputed from whether the list can still scroll up,
     * meaning it is away from the top.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            resetTopViewsBySticky(binding.rvSearchShop.canScrollVertically(-1), false)
        } else {
            isTopViewsSticky = null
        }
    }

    /**
     * Resets the recommendation flag for the new keyword. If not added, only the keyword is saved
     * for bindData. The timing action begins in both cases.
     */
    override fun onStartSearch(
        keywords: String,
        wordType: String,
        tagList: List<SearchTagIdBean>?
    ) {
        currentWord = keywords
        keyWordType = wordType
        this.tagList = tagList
        isShowedRecommend = false
        if (isAdded) {
            // Clearing the filter groups means processFilterData fills the chips only from the new
            // response.
            filterHelper.setFilterGroups(ArrayList())
            processOnStartSearchForView()
            showSkeleton()
            requestData(1, false, keywords, false)
        } else {
            requestWord = keywords
        }
        TransactionEventManager.beginAction("搜索")
    }

    override fun onViewClick(v: View) {
        TrackInstrument.trackViewOnClick(MainSearchResultFragment::class.java, v)
        when (v.id) {
            // Opens the panel after the brand zone collapses, and only if the fragment is still
            // active; without the container parent, it opens at once.
            ResIds.iv_search_sort -> {
                getAnaly().sendEvent("filter_click") { paramMap ->
                    paramMap.put("filter_type", "筛选按钮")
                }
                val fragment = parentFragment
                if (fragment is MainSearchResultContainerFragment) {
                    fragment.collapseBrandZone {
                        if (isActive) {
                            binding.splSearch.show()
                        }
                    }
                } else {
                    binding.splSearch.show()
                }
                ReissueRedManager.getInstance().setBannerVisible(false) // 打开筛选弹窗
            }

            // Confirm sends page 1 with isFiltering false, shows the banner again and closes the
            // panel.
            ResIds.tv_search_panel_confirm -> {// 确认筛选
                currentWord?.apply {
                    requestData(1, false, this, false)
                }
                ReissueRedManager.getInstance().setBannerVisible(true)

                binding.splSearch.closePanel(true)
            }
        }

    }


    /**
     * Takes the page from the parent analytics fragment, then from the activity, and falls back to
     * super when either gives null.
     */
    override fun getPage(): PageInfo {
        return when {
            parentFragment is BaseAnalyticsFragment<*, *> -> (parentFragment as BaseAnalyticsFragment<*, *>).page
            else -> (activityCtx as? BaseView<*>)?.page
        } ?: super.getPage()
    }

    /**
     * Same lookup order as getPage, applied to the screen name.
     */
    override fun getScreenName(): String {
        return when {
            parentFragment is BaseAnalyticsFragment<*, *> ->
                (parentFragment as BaseAnalyticsFragment<*, *>).screenName
            else -> (activityCtx as? BaseView<*>)?.screenName
        } ?: super.getScreenName()
    }

    /**
     * Events go through the parent's or the activity's emitter, so they are reported under that
     * page.
     */
    override fun getAnaly(): PageEventEmitter {
        val fragment = parentFragment
        return when {
            fragment is BaseAnalyticsFragment<*, *> -> fragment.analy
            else -> (activityCtx as? BaseView<*>)?.analy
        } ?: super.getAnaly()
    }

    /**
     * Created on first use, so msgBox.hideLoading acts on the refresh layout and the filter panel.
     */
    override fun getMsgBox(): LoadingView {
        if (null == messageBox) {
            messageBox = SearchPanelRefreshHelper(this, binding.srlRefresh, binding.splSearch)
        }
        return messageBox
    }

    fun showOtherSearchWord(model: MainSearchEmptyBinderModel) {
        // The row is inserted at the top once; later emissions of an equal model only redraw row
        // 0.
        if (!resultAdapter.data.contains(model)) {
            resultAdapter.addData(0, model)
        } else {
            resultAdapter.notifyItemChanged(0)
        }
    }

    fun showRecommendResult(model: SearchShopResultModel) {
        // On the first recommendation page a title row is added when shops came back. Later pages
        // end paging and stop the browse-end helper when hasMorePage is false.
        if (viewModel.shopPagingModel.isRefresh) {
            if (CollectionUtils.isNotEmpty(model.shopList)) {
                browseEndEventHelper?.setActive(true)
                resultAdapter.addData(MainSearchStoreRecommendTitleModel())
            }
            msgBox.hideLoading()
            binding.srlRefresh.finishRefresh()
        } else {
            if (!viewModel.shopPagingModel.hasMorePage(model.shopList)) {
                browseEndEventHelper?.setActive(false)
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        }

        model.shopList?.let {
            resultAdapter.addData(it)
        }
        hideSkeleton()
    }

    /**
     * Counts search store rows plus closed stores hidden by a collapsed toggle. Example: 18 rows
     * and a collapsed toggle with 4 stores give 21. Only the first close-info row is considered.
     */
    private fun calShopCount(): Int {
        var count = 0
        resultAdapter.data.forEach {
            if (it is RecommendStoreBinderModel) {
                count++
            }
        }
        var close: MainSearchCloseInfoModel? = null
        resultAdapter.data.forEach {
            if (close == null && it is MainSearchCloseInfoModel) {
                close = it
            }
        }
        // 已关闭商家处于收起状态时，补上未展示的商家数量
        if (close != null) {
            if (!close!!.isShow) {
                count += close!!.closeStoreList.size - 1
            }
        }
        return count
    }

    /**
     * Any downward scroll makes the top views sticky; an upward scroll unsticks them only once the
     * list reaches its top.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) {
                resetTopViewsBySticky(true, false)
            } else if (dy < 0 && !binding.rvSearchShop.canScrollVertically(-1)) {
                resetTopViewsBySticky(false, false)
            }
        }
    }

    private fun showSkeleton() {
        // The English skeleton layout is used only for overseas English users; the builder wraps
        // the result list and adapter.
        val skeletonResId =
            if (LocationCache.isOverseas() && LocationCache.isEnglish()) {
                ResLayouts.item_recycler_main_search_store_skeleton_english
            } else {
                ResLayouts.item_recycler_main_search_store_skeleton
            }
        skeletonScreen = createListDividerBuilder(binding.rvSearchShop, resultAdapter, skeletonResId)
        viewModel.setSkeletonShowing(true)
    }

}
