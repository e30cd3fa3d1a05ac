/*
 * Shows paged search results for the search text in viewParams as a pull-to-refresh list with sort
 * controls above it. Pull-to-refresh and sort changes reset paging and call doSearch, which asks
 * SearchResultViewModel for a page of 20. The searchResult observer then ends the refresh and load
 * states and passes the data to processSearchSuccess, which fills the multi-type adapter. When the
 * first page has ten or fewer records, their goods ids go into viewModel.selectedIds, and
 * load-more then switches to loadSearchRelateGoods, which appends related goods counted by a
 * second page counter. Adding goods to the cart goes through onCountChangedListener, which can
 * insert an add-cart recommendation row under the goods and animate toward the host activity's
 * cart icon.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.result

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.fresh.util.AnalyticsEvents
import app.home.trackGoodsClickDetailed
import app.intercept.InterceptorChainHolder
import recommend.AddCartRecommendBinder
import app.flags.LiveDataCache
import app.goods.GoodsRecommendAdapter
import app.torroza.SyneNo
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.search.recommend.RecommendTitleBinder
import app.search.recommend.SearchRecommendRankBinder
import spm.SpmUtils
import app.tracker.PageInfo
import analytics.event.PageEventEmitter
import cart.recommend.AddCartRecommendStore
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerSearchEmptyHeaderBinding
import com.zalnonex.app.pandah4a.ui.fresh.category.cart.entity.AddCartRecommendViewParams
import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.HomeAddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.TorroZaTrackerListModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.TorroZaAddCartResultBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.TorroZaViewParams
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.search.FreshSearchMainActivity
import com.zalnonex.app.pandah4a.ui.fresh.search.FreshSearchMainViewModel
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankBean
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankListBean
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchResultBean
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchResultViewParams
import com.zalnonex.app.pandah4a.ui.market.widget.decoration.RecommendSpaceItemDecoration
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import lanvario.business.LanvaRioBusiness
import search4.SearchViewHelper
import recommend.torroza.TorroZaVerticalContainerProvider
import kotlin.math.min

@Route(path = SearchResultFragment.PATH)
class SearchResultFragment : BaseMvvmFragment<SearchResultViewParams, SearchResultViewModel>() {

    companion object {
        /**
         * ARouter key under which the Route annotation registers this fragment.
         */
        const val PATH = "/app/ui/fresh/search/result/SearchResultFragment"
    }

    /**
     * Scoped to the host activity, so this is the same FreshSearchMainViewModel instance the
     * activity and its other fragments get. Because the value is lazy, a null from first access
     * while detached stays cached.
     */
    private val searchViewModel by lazy {
        activity?.let { ViewModelProvider(it)[FreshSearchMainViewModel::class.java] }
    }

    /**
     * Inflated once and reused as the list header each time showResultEmptyUi shows the empty
     * state.
     */
    private val searchEmptyViewBinding by lazy {
        ItemRecyclerSearchEmptyHeaderBinding.inflate(layoutInflater)
    }

    /**
     * One holder is shared by every binder below that can add to the cart, so all of them use the
     * same interceptor chain.
     */
    private val addCartChainHelper by lazy { InterceptorChainHolder(this) }

    /**
     * Rows are rendered by the binder registered for the item's class: String titles,
     * GoodsTrackerModel goods, rank lists, TorroZa containers and add-cart recommendation rows.
     * Any new item class put into data needs a binder here. onCountChangedListener is declared
     * further down, but it is a plain property, so it is already set when this lazy block first
     * runs in initAdapter.
     */
    private val searchResultAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(String::class.java, RecommendTitleBinder())
            addItemBinder(
                GoodsTrackerModel::class.java,
                GoodsRecommendAdapter(onCountChangedListener, addCartChainHelper),
            )
            addItemBinder(
                SearchRecommendRankListBean::class.java,
                SearchRecommendRankBinder("c", onCountChangedListener, addCartChainHelper),
            )
            addItemBinder(
                TorroZaTrackerListModel::class.java,
                TorroZaVerticalContainerProvider(onCountChangedListener, addCartChainHelper),
            )
            addItemBinder(
                HomeAddCartRecommendModel::class.java,
                AddCartRecommendBinder(onCountChangedListener, addCartChainHelper),
            )
        }
    }

    private val searchUiHelper by lazy { SearchViewHelper() }

    private val addCartRecommendHelper by lazy { AddCartRecommendStore(activityCtx) }

    /**
     * Starts at 1, the value the complex-sort button sends, so tapping that button first is
     * ignored by sort. Other values used are 6 for sales and 2 or 3 for price.
     */
    private var currentSortType = 1

    override fun getViewCode(): Int {
        return 20145
    }

    /**
     * Uses the parent fragment's emitter when the parent is a BaseMvvmFragment, otherwise the
     * activity's when it is a BaseMvvmActivity, otherwise this fragment's own. When a parent
     * fragment of another type exists, the activity is not consulted at all.
     */
    override fun getAnaly(): PageEventEmitter {
        val parentFragment = parentFragment

        parentFragment?.let {
            return (it as? BaseMvvmFragment<*, *>)?.getAnaly() ?: super.getAnaly()
        }

        return (activity as? BaseMvvmActivity<*, *>)?.getAnaly() ?: super.getAnaly()
    }

    /**
     * Same parent-then-activity lookup as getAnaly, applied to page info.
     */
    override fun getPage(): PageInfo {
        val parentFragment = parentFragment

        parentFragment?.let {
            return (it as? BaseMvvmFragment<*, *>)?.getPage() ?: super.getPage()
        }

        return (activity as? BaseMvvmActivity<*, *>)?.getPage() ?: super.getPage()
    }

    /**
     * Same parent-then-activity lookup as getAnaly, applied to the screen name.
     */
    override fun getScreenName(): String {
        val parentFragment = parentFragment

        parentFragment?.let {
            return (it as? BaseMvvmFragment<*, *>)?.getScreenName() ?: super.getScreenName()
        }

        return (activity as? BaseMvvmActivity<*, *>)?.getScreenName() ?: super.getScreenName()
    }

    override fun getViewModelClass(): Class<SearchResultViewModel> {
        return SearchResultViewModel::class.java
    }

    override fun createContentView(): View {
        return binding().root
    }

    override fun initView(argsBundle: Bundle) {
        binding().tvSearchTitle.text = viewParams.searchText
    }

    override fun initAdapter(argsBundle: Bundle) {
        searchResultAdapter.run {
            // Only the goods ranking area is registered, so onItemChildClick is reached only for
            // clicks there.
            addChildClickViewIds(ViewIds.cl_goods_ranking)
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }

            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }

        binding().rvSearchResult.run {
            adapter = searchResultAdapter
            // The decoration is added once here, since initAdapter runs a single time per view.
            addItemDecoration(
                RecommendSpaceItemDecoration(),
            )
        }
    }

    override fun initListener(argsBundle: Bundle) {
        binding().apply {
            // Clicks on all of these views are routed to onViewClick.
            ViewUtils.setOnClickListeners(
                this@SearchResultFragment,
                tvSortComplex,
                tvSortSales,
                llSortPrice,
                ivSearchTitleLeft,
                tvSearchTitle,
            )

            // Both counters are reset so that the next search and any later related-goods load
            // start from their first page again.
            srlSearchResult.setOnRefreshListener {
                viewModel.resultPage.resetPage()
                viewModel.moreResultPage.resetPage()

                doSearch(viewModel.resultPage.currentPage, currentSortType)
            }

            // A non-empty selectedIds means the first page was small, so load-more continues the
            // related goods. Otherwise it asks for the next search page with the current sort.
            srlSearchResult.setOnLoadMoreListener {
                if (CollectionUtils.isNotEmpty(viewModel.selectedIds)) {
                    loadSearchRelateGoods(viewModel.moreResultPage.next)
                } else {
                    doSearch(viewModel.resultPage.next, currentSortType)
                }
            }
        }
        // Any value posted under this key rebinds every row. The value itself is ignored.
        LiveDataCache
            .getInstance()
            .getTypedLiveData("event_key_refresh_login_status", Int::class.java)
            .observe(this) {
                searchResultAdapter.notifyDataSetChanged()
            }
    }

    /**
     * Each call observes a fresh LiveData from loadGoodsPage. Null or empty results end load-more
     * with no more data, so related goods stop at the first empty page.
     */
    private fun loadSearchRelateGoods(page: Int) {
        viewModel.loadGoodsPage(page).observe(this) { result ->
            if (result == null || CollectionUtils.isEmpty(result)) {
                binding().srlSearchResult.finishLoadMoreWithNoMoreData()
                return@observe
            }

            // The title row is added only on the first related-goods page, and
            // RecommendTitleBinder renders it because String items map to that binder.
            if (viewModel.moreResultPage.isRefresh) {
                searchResultAdapter.addData(getString(StringIds.title_search_recommend))
            }
            // The fifth argument is the search total plus one, for example 37 when the total is
            // 36, or 1 when no search result has arrived yet.
            viewModel
                .buildTrackerModels(
                    result,
                    getScreenName() ?: "PF搜索页",
                    "你可能还想买",
                    "a",
                    (viewModel.searchResult.value?.total ?: 0) + 1,
                )
                ?.let {
                    searchResultAdapter.addData(it)
                }
            binding().srlSearchResult.finishLoadMore()
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Every result, including null, ends both the refresh and the load-more indicators before
        // any processing, so a failed page does not leave the list spinning.
        viewModel.searchResult.observe(this) {
            binding().srlSearchResult.finishRefresh()
            binding().srlSearchResult.finishLoadMore()

            it?.let(::processSearchSuccess)
        }

        // The first search is not made directly. autoRefresh fires the refresh listener, which
        // resets paging and calls doSearch.
        binding().srlSearchResult.autoRefresh()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_sort_complex -> {
                sort(1)
            }
            ViewIds.tv_sort_sales -> {
                sort(6)
            }
            // Price toggles between two values: from 2 it goes to 3, and from any other value (1,
            // 3 or 6) it goes to 2.
            ViewIds.ll_sort_price -> {
                sort(
                    if (currentSortType == 2) {
                        3
                    } else {
                        2
                    },
                )
            }
            ViewIds.iv_search_title_left -> {
                navi.finish()
            }
            // This only does something when the host is a FreshSearchMainActivity. Any other host
            // ignores the title tap.
            ViewIds.tv_search_title -> {
                (activity as? FreshSearchMainActivity)?.showHotSearch()
            }
        }
    }

    /**
     * The view click is tracked before the item type is checked, so every registered child click
     * is counted. For a goods item, the ranking area opens the goods' hot-sell rank deep link and
     * records a detailed goods click.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        SpmUtils.trackViewClick(page, view)
        if (item is GoodsTrackerModel) {
            when (view.id) {
                ViewIds.cl_goods_ranking -> {
                    WebProtocolUtils.callPage(
                        this@SearchResultFragment,
                        item.goodsBean.hotSellRank?.deepLink,
                    )
                    analy.trackGoodsClickDetailed(
                        item.goodsBean.goodsId,
                        "排行榜",
                        item.modelName,
                        item.goodsBean,
                    )
                }
            }
        } else if (item is SearchRecommendRankBean) {
            when (view.id) {
                ViewIds.cl_recommend_title -> {
                    SpmUtils.trackViewClick(page, view)
                    WebProtocolUtils.callPage(this@SearchResultFragment, item.moreGoodsUrl)
                }
            }
        }
    }

    /**
     * Dispatches on the clicked item's class. Goods and TorroZa items open their detail pages, and
     * add-cart recommendation rows open a dialog.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item is GoodsTrackerModel) {
            SpmUtils.trackViewClick(page, view)
            navi.navigateTo(
                "/app/ui/fresh/goods/details/GoodsDetailsActivity",
                GoodsDetailsViewParams(item.goodsBean.goodsId, item.goodsBean.goodsName),
            )

            // Only goods built by processSearchSuccess carry this model name. Related goods from
            // loadSearchRelateGoods have another name and skip this search-result event. position
            // + 1 counts from one, so the first row reports 1.
            if ("搜索结果" == item.modelName) {
                AnalyticsEvents.trackSearchResultClick(
                    this,
                    viewParams.searchText,
                    item.goodsBean.goodsName,
                    item.goodsBean.goodsId,
                    position + 1,
                    viewParams.searchSourceType,
                    item.goodsBean,
                )
            }

            analy?.let {
                it.trackGoodsClickDetailed(
                    item.goodsBean.goodsId,
                    "商品",
                    item.modelName,
                    item.goodsBean,
                )
            }
        } else if (item is TorroZaTrackerModel) {
            SpmUtils.trackViewClick(page, view)
            navi.navigateTo(
                "/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity",
                TorroZaViewParams(
                    item.torroZaBean.specialTopicId,
                    item.torroZaBean.title,
                ),
            )
        } else if (item is HomeAddCartRecommendModel) {
            navi.showDialog(
                "/app/ui/fresh/category/cart/AddCartRecommendDialogFragment",
                AddCartRecommendViewParams(
                    item.addCartRecommendBean,
                ),
            )
        } else if (item is GoodsBean) {
            navi.navigateTo(
                "/app/ui/fresh/goods/details/GoodsDetailsActivity",
                GoodsDetailsViewParams(item.goodsId, item.goodsName),
            )
        }
    }

    /**
     * Shared by every binder in the adapter. Increases go either to the TorroZa flow or to the
     * normal add-to-cart flow, and decreases need no handling here.
     */
    private val onCountChangedListener = object : GoodsCountControllerView.OnCountChangedListener {
        override fun onIncrease(controllerView: GoodsCountControllerView) {
            val goods = controllerView.goods

            (goods as? TorroZaBean)?.let {
                handleTorroZaCount(controllerView, it)
                return
            }

            // The callback receives the affected item, which animateCartFromGoods uses to decide
            // whether to insert recommendations.
            LanvaRioBusiness.onAddToCartClick(
                this@SearchResultFragment,
                controllerView,
            ) {
                animateCartFromGoods(this@SearchResultFragment, controllerView, it)
            }
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {
        }

        private fun handleTorroZaCount(
            view: GoodsCountControllerView,
            bean: TorroZaBean,
        ) {
            // If the topic already shows a count, the control is reset and the topic's detail page
            // opens instead of adding it again.
            if (view.currentCount > 0) {
                navi.navigateTo(
                    "/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity",
                    TorroZaViewParams(bean.specialTopicId, bean.title),
                )
                view.reset()
                return
            }
            // Otherwise the whole topic is added to the cart, and the control resets when the
            // result LiveData emits.
            SyneNo.addTorroZaToCart(
                baseView = this@SearchResultFragment,
                viewModel = getViewModel(),
                topicId = bean.specialTopicId,
            ).observe(this@SearchResultFragment) {
                onTorroZaAddCartResult(
                    view,
                    this@SearchResultFragment,
                    it,
                )
            }
        }

        private fun onTorroZaAddCartResult(
            view: GoodsCountControllerView,
            fragment: SearchResultFragment,
            result: TorroZaAddCartResultBean?,
        ) {
            // The control is reset for every result. The fly-to-cart animation runs only when the
            // host is a FreshSearchMainActivity that has a cart fragment.
            view.reset()

            val activity = fragment.activity as? FreshSearchMainActivity ?: return
            val cartFragment = activity.cartFragment ?: return

            cartFragment.getShopCarImgView().let {
                view.animateAddNoCount(it, activity.window.decorView as ViewGroup)
            }
        }

        private fun animateCartFromGoods(
            fragment: SearchResultFragment,
            view: GoodsCountControllerView,
            item: Any?,
        ) {
            // Recommendations are requested before the host checks below, so they are inserted
            // even when no animation can run.
            if (item is GoodsTrackerModel) {
                fragment.processAddRecommend(item, item.goodsBean)
            }
            val activity = fragment.activity as? FreshSearchMainActivity ?: return
            val cartFragment = activity.cartFragment ?: return
            cartFragment.getShopCarImgView().let {
                view.animateAddNoCount(
                    it,
                    activity.window.decorView as ViewGroup,
                )
            }
        }
    }

    private fun doSearch(page: Int, sortType: Int) {
        // Callers always pass currentSortType as sortType, so the sort bar shows the same sort
        // that is requested. Each request asks for 20 records per page.
        searchUiHelper.updateSortState(
            currentSortType,
            binding().tvSortComplex,
            binding().tvSortSales,
            binding().tvSortPrice,
            binding().ivSortPrice,
        )

        viewModel.search(
            SearchRequestParams(
                viewParams.searchText,
                sortType,
                PageRequestParams(page, 20),
            ),
        )
    }

    private fun processAddRecommend(model: GoodsTrackerModel, bean: BaseGoodsBean) {
        // The flag is set before fetching, so repeated increases on the same goods start at most
        // one recommendation fetch, even if that fetch returns nothing.
        if (model.isShownAddCartRecommend) {
            return
        }
        model.isShownAddCartRecommend = true
        addCartRecommendHelper
            .fetchRecommendations(
                bean,
                3,
            ).observe(this@SearchResultFragment) {
                // The goods' search id and keywords are copied onto each recommended goods, so
                // they carry the same search context as the goods they came from.
                it.addCartRecommendBean?.records?.forEach { goods ->
                    goods.pfSearchId = bean.pfSearchId
                    goods.pfKeywords = bean.pfKeywords
                }

                // The position is looked up when the result arrives, because the list may have
                // changed since. -1 means the goods is no longer in data, for example after a
                // refresh, so nothing is inserted.
                val rvPosition = searchResultAdapter.getItemPosition(model)

                if (rvPosition == -1) {
                    return@observe
                }
                val rv = binding().rvSearchResult ?: return@observe
                // The row goes two places after the goods, capped at the end of the list. For
                // example, goods at 4 in 10 items gives 6, and goods at 9 in 10 items gives
                // min(11, 10) = 10, which appends it.
                val realPos = min(rvPosition + 2, searchResultAdapter.data.size)
                searchResultAdapter.addData(
                    realPos,
                    HomeAddCartRecommendModel(
                        model,
                        it.addCartRecommendBean,
                    ),
                )
                // Rebinds from the inserted row to the end, which is one item longer after the
                // insert.
                searchResultAdapter.notifyItemRangeChanged(
                    realPos,
                    searchResultAdapter.data.size - realPos,
                )
                // The smooth scroll runs only with a StaggeredGridLayoutManager. With any other
                // manager the cast gives null and the list does not move.
                val layoutManager = rv.layoutManager as? StaggeredGridLayoutManager

                // 请注意这里的linearSmoothScroller是局部变量
                val linearSmoothScroller = LinearSmoothScroller(activityCtx)

                linearSmoothScroller.targetPosition = realPos
                layoutManager?.startSmoothScroll(linearSmoothScroller)
            }
    }

    private fun processSearchSuccess(bean: SearchResultBean) {
        // On a first page the list is replaced, and on a later page rows are appended.
        if (viewModel.resultPage.isRefresh) {
            // 第一页结果不超过10条时记录商品id，用于加载关联商品
            if (CollectionUtils.size(bean.records) <= 10) {
                // For example, 7 records give 7 ids, while a null records list leaves selectedIds
                // null. With more than 10 records, selectedIds is not assigned here.
                viewModel.selectedIds = bean.records?.map { it.goodsId }?.toMutableList()
            }
            // 显示搜索结果为空的UI
            showResultEmptyUi(CollectionUtils.isEmpty(bean.records))
            if (CollectionUtils.isEmpty(bean.records)) {
                // The list is cleared, and then each emission of the activity's rank list is
                // appended in place of results.
                searchResultAdapter.setNewInstance(null)
                searchViewModel?.rankList?.observe(this@SearchResultFragment) {
                    searchResultAdapter.addData(it)
                }

                binding().srlSearchResult.finishLoadMoreWithNoMoreData()
                return
            }
            searchResultAdapter.setNewInstance(
                viewModel.buildTrackerModels(
                    bean.records,
                    getScreenName() ?: "PF搜索页",
                    "搜索结果",
                ),
            )
        } else {
            // Once a later search page arrives, selectedIds is cleared, so load-more keeps paging
            // search results from then on.
            viewModel.selectedIds = null
            if (CollectionUtils.isNotEmpty(bean.records)) {
                viewModel
                    .buildTrackerModels(
                        bean.records,
                        getScreenName() ?: "PF搜索页",
                        "搜索结果",
                    )?.let {
                        searchResultAdapter.addData(it)
                    }
            }
        }

        // After a small first page, related goods load immediately from moreResultPage's current
        // page. Otherwise load-more stops once the adapter holds at least total items, for example
        // 40 of 40. Titles and recommendation rows also count toward that size.
        if (CollectionUtils.isNotEmpty(viewModel.selectedIds) &&
            CollectionUtils.size(viewModel.selectedIds) <= 10
        ) {
            loadSearchRelateGoods(viewModel.moreResultPage.currentPage)
        } else {
            if (searchResultAdapter.data.size >= bean.total) {
                binding().srlSearchResult.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Scrolling to the top before autoRefresh means the new sort's first page is shown from its
     * start. The refresh listener then resets paging and searches with this sort.
     */
    private fun refreshSearchWithAnimation(currentSortType: Int) {
        this.currentSortType = currentSortType

        binding().rvSearchResult.scrollToPosition(0)
        binding().srlSearchResult.autoRefresh()
    }

    private fun showResultEmptyUi(show: Boolean) {
        // The sort bar is hidden while the empty state shows.
        ViewUtils.setViewsVisibleIf(!show, binding().grpSort)

        // The header is removed first and then re-added only when needed, so repeated calls never
        // stack headers.
        searchResultAdapter.removeAllHeaderView()
        if (show) {
            searchResultAdapter.setHeaderView(searchEmptyViewBinding.root)
        }
    }

    private fun sort(sortType: Int) {
        // Taps are ignored while a refresh runs or when the chosen sort is already active, so no
        // duplicate search is started.
        if (binding().srlSearchResult?.isRefreshing == true) {
            return
        }

        if (currentSortType == sortType) {
            return
        }

        refreshSearchWithAnimation(sortType)
    }
}
