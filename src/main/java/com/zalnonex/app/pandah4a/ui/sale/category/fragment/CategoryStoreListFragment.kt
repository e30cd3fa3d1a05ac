/*
 * Shows one category's stores as a paged list inside a view pager, with a horizontal quick-filter
 * bar and a filter panel (splCategory) above it. bindData registers the observers and asks the
 * view model for page 1, which may show a skeleton through a callback. Each response on
 * storeListLiveData reaches showContent, which replaces the list on page 1 or appends on later
 * pages, then sets the refresh layout's load-more state. Filter-bar clicks, panel confirmation and
 * SearchFilterManager refresh events all reload page 1 through createRequestParams, which reads
 * the selected filters and whether the panel is open. Store clicks open store detail with
 * analytics, and the close button removes a card and reports it.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment

import app.advert.AnalyticsEvents
import app.advert.PriceFormatter
import analytics.event.PageEventEmitter
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import location.LocationCache.AppConfig
import com.alibaba.fastjson.JSON
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.ui.sale.category.CategoryLandingActivity
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.adapter.CategoryStoreAdapterNew
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.entity.CategoryPictureAdvertiseStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.entity.CategoryStoreListViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.HomeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeFilterRevisionAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.helper.MainSearchBrowseEndEventHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreCardGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.flags.LiveDataCache
import app.home.helper.HomeHelper
import lazyinit.lazyFactory
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import search2.SearchFilterManager
import search3.SearchWordCache
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.store.label.StoreLabels
import app.tracker.PageInfo

@Route(path = CategoryStoreListFragment.PATH, extras = 1)
class CategoryStoreListFragment : BaseViewPagerFragment<CategoryStoreListViewParams, CategoryStoreListViewModel>() {

    /**
     * One filter manager is shared by the quick-filter bar, the filter panel and
     * createRequestParams, so a selection made in any of them is sent with the next request.
     */
    private val filterHelper: SearchFilterManager by lazyFactory {
        SearchFilterManager(this)
    }

    /**
     * Lazy creation lets the tracking parameters read screenName and viewParams, which are only
     * filled in once the fragment is set up.
     */
    private val contentAdapter: CategoryStoreAdapterNew by lazyFactory {
        CategoryStoreAdapterNew(
            SpmParams(screenName).category(viewParams.categoryName).position(viewParams.categoryPos.toString()),
            "品类频道页店铺列表",
            viewParams.categoryName
        )
    }

    private val barSortAdapter: HomeFilterRevisionAdapter by lazyFactory {
        HomeFilterRevisionAdapter()
    }

    /**
     * Added as a scroll listener in initListener. showContent switches it on after every page and
     * off once every store has loaded; each event it sends gets category_name added.
     */
    private val browseEndEventHelper: MainSearchBrowseEndEventHelper by lazyFactory {
        MainSearchBrowseEndEventHelper(
            this,
            this.holder.rvContent,
            contentAdapter
        ) {
            it.put("category_name", viewParams.categoryName)
        }
    }

    /**
     * Non-null only while the skeleton is shown. The global layout listener waits for null so
     * page-end timing is not taken on placeholder rows.
     */
    private var skeletonScreen: SkeletonScreen? = null

    companion object {
        const val PATH = "/app/ui/sale/category/fragment/CategoryStoreListFragment"
    }

    /**
     * Both bindData and onReVisit call this, so the hasObservers checks stop observers from being
     * registered twice. The early return on storeListLiveData also skips the filter, count and
     * background observers, so those are bound only once, together with it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        with(viewModel) {
            if (!viewAction.hasObservers()) {
                viewAction.observe(this@CategoryStoreListFragment) { action ->
                    action.showMessage(this@CategoryStoreListFragment)
                }
            }
            if (storeListLiveData.hasObservers()) return@with
            storeListLiveData.observe(this@CategoryStoreListFragment, this@CategoryStoreListFragment::showContent)
            // Changed secondary filter data redraws the whole bar, because individual item changes
            // are not reported.
            filterHelper.secondaryLiveData.observe(this@CategoryStoreListFragment) {
                barSortAdapter.notifyDataSetChanged()
            }
            filterHelper.refreshLiveData.observe(this@CategoryStoreListFragment) {
                filterChanged()
            }
            totalShopNumLiveData.observe(this@CategoryStoreListFragment) {
                holder.splCategory.setFilterShopItemCount(it!!)
            }
            // A background change broadcast through LiveDataCache is applied only when the host is
            // CategoryLandingActivity.
            LiveDataCache.getInstance().getLiveData<Boolean>("event_key_chang_category_top_bg")
                .observe(this@CategoryStoreListFragment) {
                    if (activity is CategoryLandingActivity) {
                        resetTopBg(it)
                    }
                }
        }
    }

    /**
     * Example: pageNo 1 on a single landing page sets searchCategoryId, otherwise
     * marketCategoryId, to viewParams.categoryId. isFiltering records whether the panel is open at
     * request time, and the selected filter ids are collected into a set, so duplicate ids are
     * sent once.
     */
    private fun createRequestParams(pageNo: Int) = HomeStoreListRequestParams().apply {
        if (viewParams.isSingleLandingPage) {
            // 品类落地页，传searchCategoryId
            searchCategoryId = viewParams.categoryId
        } else {
            // 非品类落地页，传marketCategoryId
            marketCategoryId = viewParams.categoryId
        }
        this.pageNo = pageNo
        isNeedMarketCategory = 0
        isFiltering = holder.splCategory.isPanelShown()
        filters = filterHelper.getSelectedItems().map { it.id }.toMutableSet()
    }

    override fun initVariable(argsBundle: Bundle) {
        // The category id is added to SearchWordCache.recentKeywordIds once, when the fragment's
        // variables are initialised.
        SearchWordCache.recentKeywordIds.add(viewParams.categoryId)
    }

    override fun initView(argsBundle: Bundle) {
        holder.splCategory.updateButtonBackgrounds()
        holder.rvFilterSort.layoutManager = LinearLayoutManager(activityCtx, LinearLayoutManager.HORIZONTAL, false)
        // A zero change duration keeps notifyItemRangeChanged in resetTopBg from cross-fading
        // every chip.
        holder.rvFilterSort.itemAnimator?.changeDuration = 0
        // Every chip except the first gets an 8dp left gap. The last chip gets 36dp of right
        // padding only when there are more than three chips: with four chips, position 3 gets it;
        // with three, none does.
        holder.rvFilterSort.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                if (position != 0) {
                    outRect.left = 8f.dpToPx()
                }
                // 最后一个
                if (position == barSortAdapter.itemCount - 1 && barSortAdapter.itemCount > 3) {
                    outRect.right = 36f.dpToPx()
                }
            }
        })
        holder.rvContent.layoutManager = LinearLayoutManager(activityCtx)
        holder.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {})

        // Starts with the transparent style, unless the app is in English, where resetTopBg always
        // forces white.
        resetTopBg(isBackgroundWhite = false)
    }

    /**
     * Page 1 is requested again only when the list is empty and no empty view is shown. A loaded
     * list, or an empty result already displayed, is left alone.
     */
    override fun onReVisit() {
        observeData()
        if (CollectionUtils.size(contentAdapter.data) == 0 && !contentAdapter.hasEmptyView()) {
            viewModel.requestStores(createRequestParams(1))
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        holder.rvFilterSort.adapter = barSortAdapter
        holder.rvContent.adapter = contentAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        // Asks for the view model's pageNo plus one. showContent later reads the same pageNo to
        // decide between appending and replacing.
        holder.srlRefresh.setOnLoadMoreListener {
            viewModel.requestStores(createRequestParams(viewModel.pageNo + 1))
        }
        barSortAdapter.setOnItemClickListener { adapter, view, position ->
            filterHelper.onFilterClick(barSortAdapter.getItem(position))
        }
        // For the nested goods adapter, adapter.listType is passed as the position used to find
        // the store in contentAdapter. For other adapters, the product comes from the view's
        // R.id.v_tag_object tag and is null when the tag is not a ProductBean.
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter is StoreCardGoodsAdapter) {
                doClickMerchant(view, adapter.listType, adapter.getItem(position))
            } else {
                doClickMerchant(view, position, view.getTag(R.id.v_tag_object) as? ProductBean)
            }
        }
        contentAdapter.setOnItemChildClickListener { adapter, view, index ->
            if (view.id == R.id.iv_store_close) {
                doClickCloseStore(index)
            }
        }
        holder.rvContent.addOnScrollListener(browseEndEventHelper)
        views.setClickListeners(R.id.iv_filter_sort, R.id.tv_search_panel_confirm)
        // Fires on every layout until the list has child views and the skeleton is gone, then
        // removes itself and ends the page timing for screenName exactly once.
        holder.rvContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isActive()) {
                    if ((holder.rvContent.layoutManager?.childCount ?: 0) > 0 && skeletonScreen == null) {
                        holder.rvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        TransactionEventManager.endPage(screenName)
                    }
                }
            }
        })
    }

    override fun bindData(argsBundle: Bundle) {
        observeData()
        // showSkeleton is handed to the view model as a callback; whether the skeleton appears is
        // decided there.
        viewModel.loadStores(createRequestParams(1), ::showSkeleton)
    }

    /**
     * Returning false means the base class does not send its own view tracking for this page.
     */
    override fun isNeedTrackView(): Boolean {
        return false
    }

    override fun createContentView(): ConstraintLayout {
        return holder.root
    }

    /**
     * English uses its own skeleton row layout; other languages use the merchant-with-goods
     * layout.
     */
    private fun showSkeleton() {
        val layout = if (AppConfig.isEnglish()) R.layout.item_recycler_store_list_english_skeleton
        else R.layout.item_recycler_category_merchant_with_goods_skeleton
        skeletonScreen = Skeleton.bind(holder.rvContent)
            .adapter(contentAdapter)
            .shimmer(true)
            .angle(20)
            .duration(1200)
            .color(R.color.c_fafafa)
            .load(layout)
            .show()
    }

    /**
     * The skeleton is hidden first, so the layout listener can end page timing once real rows are
     * laid out. Example: totalShopNum 25 with 25 items shown finishes with no more data and stops
     * browse-end tracking; 20 items shown just finishes the load-more. A null response marks the
     * refresh as failed; on pages after the first it appends nothing.
     */
    private fun showContent(resp: RecommendStoreListDataBean?) {
        hideSkeleton()
        if (viewModel.pageNo == 1) {
            processData4PageOne(resp)
        } else {
            contentAdapter.addData(createShowDataList(resp) ?: emptyList())
        }
        browseEndEventHelper.setActive(true)
        when {
            resp == null -> {
                holder.srlRefresh.finishRefresh(false)
            }

            contentAdapter.itemCount >= resp.totalShopNum -> {
                holder.srlRefresh.finishLoadMoreWithNoMoreData()
                browseEndEventHelper.setActive(false)
            }

            else -> {
                holder.srlRefresh.finishLoadMore()
            }
        }
    }

    /**
     * A null or empty page 1 clears the list and shows the empty layout without enabling
     * load-more. Otherwise load-more is enabled, filters are refreshed, the list is replaced and
     * scrolled to the top.
     */
    private fun processData4PageOne(resp: RecommendStoreListDataBean?) {
        if (resp == null || CollectionUtils.isEmpty(resp.shopList)) {
            contentAdapter.setList(null)
            contentAdapter.setEmptyView(R.layout.layout_category_store_empty)
        } else {
            holder.srlRefresh.setEnableLoadMore(true)
            holder.srlRefresh.finishRefresh()
            processFilterData(resp.filterGroup, resp.totalShopNum)
            contentAdapter.setList(createShowDataList(resp))
            holder.rvContent.smoothScrollToPosition(0)
        }
    }

    /**
     * Returns null when the data or shopList is null, which callers treat as no rows. In
     * non-English mode a shop with saStyle 2 becomes the picture-advert model; every other shop
     * gets a square product icon, and a big logo when it has no products.
     */
    private fun createShowDataList(data: RecommendStoreListDataBean?): List<Any>? {
        return data?.shopList?.map {
            val vm: RecommendStoreBinderModel = if (!AppConfig.isEnglish() && it.saStyle == 2) {
                CategoryPictureAdvertiseStoreBinderModel(it)
            } else {
                RecommendStoreBinderModel(it).apply {
                    isBigLogo = CollectionUtils.isEmpty(it.productVOList)
                    isSquareProductIcon = true
                }
            }
            vm
        }
    }

    /**
     * With no filter groups the bar keeps its current state and visibility. Otherwise the bar and
     * icon are shown, the groups go to the helper and the panel, and the bar lists the helper's
     * singleItems.
     */
    private fun processFilterData(list: List<FilterGroupBean>?, totalNum: Int) {
        if (list == null || CollectionUtils.isEmpty(list)) {
            return
        }
        ViewUtils.setVisible(true, holder.rvFilterSort, holder.ivFilterSort)

        filterHelper.setFilterGroups(list)
        holder.splCategory.setFilterHelper(filterHelper)
        holder.splCategory.setFilterShopItemCount(totalNum)
        val list = filterHelper.singleItems
        if (AppConfig.isEnglish()) {
            list.forEach {
                it.itemBgColor = R.drawable.bg_ripple_home_filter_sticky_item
            }
        }

        barSortAdapter.setList(list)

        sendFilterResultEvent(totalNum)
    }

    /**
     * Sent only for page 1 while at least one filter is selected. filter_type is added only when
     * the selected names are not empty.
     */
    private fun sendFilterResultEvent(storeCount: Int) {
        if (filterHelper.getSelectedItems().isEmpty() || viewModel.pageNo != 1) {
            return
        }
        val name = filterHelper.getSelectedFilterNames()
        getAnaly().emit("filter_results") {
            it.put("filter_num", storeCount).apply {
                if (name.isNotEmpty()) {
                    it.put("filter_type", name.toString())
                }
            }
        }
    }

    override fun getViewModelClass(): Class<CategoryStoreListViewModel> {
        return CategoryStoreListViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20041
    }

    override fun getScreenName(): String {
        return "品类频道页"
    }

    /**
     * The host activity's page info is preferred, so events are attributed to the activity. The
     * base value is used only when the host is not a BaseAnalyticsActivity.
     */
    override fun getPage(): PageInfo {
        return (activity as? BaseAnalyticsActivity<*, *>)?.page ?: super.getPage()
    }

    override fun getAnaly(): PageEventEmitter {
        return (activity as? BaseAnalyticsActivity<*, *>)?.analy ?: super.getAnaly()
    }

    /**
     * Confirming the panel closes it, dismisses msgBox and reloads from page 1 with the new
     * selection.
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(CategoryStoreListFragment::class.java, view)
        when (view.id) {
            R.id.iv_filter_sort -> holder.splCategory.show()
            R.id.tv_search_panel_confirm -> {
                holder.splCategory.closePanel(true)
                msgBox.dismiss()
                viewModel.requestStores(createRequestParams(1))
            }
        }
    }

    /**
     * Returns silently when the position does not hold a RecommendStoreBinderModel. The detail
     * builder carries the shop id, the supermarket flag and, when a product was tapped, its id.
     * The click event wraps shop_ad_json in a business JSON string, and the product info is name,
     * currency and formatted price joined with no separator.
     */
    private fun doClickMerchant(view: View, position: Int, product: ProductBean? = null) {
        val storeBean = getStoreBean4Click(position) ?: return
        val detailViewParams = StoreDetailViewParams.Builder(storeBean.shopId)
            .setIsSupermarket(storeBean.isSupermarket)
            .apply {
                product?.apply {
                    setClickProductId(productId)
                }
            }

        SpmUtils.trackClick(page, view)
        AnalyticsEvents.trackMerchantClick(this, storeBean, position) {
            it.put("category_name", viewParams.categoryName)
                .put("order_excess_ornot", storeBean.overAffordOrderLimit == 1)
                .put("item_spm", SpmUtils.getSpm(view))
                .put("business", JSON.toJSONString(mutableMapOf<String, Any?>(Pair("shop_ad_json", storeBean.shopAdJson))))

            if (product != null) {
                it.put("item_id", product.productId)
                    .put("click_item_info", "${product.productName}${product.currency}${PriceFormatter.formatCentsInt(product.productPrice)}")
            }
        }
        // Ad exposure is reported for the clicked store, with argument 1, before navigating.
        // Delivery type comes from the product's pickUpType, or 0 when no product was tapped.
        StoreLabels.reportAdExposure(storeBean, 1)
        val viewParams = detailViewParams
            .builder()
            .setSaType(storeBean.saType)
            .setDeliveryType(product?.pickUpType ?: 0)
        navi.navigate("/app/ui/sale/store/detail/StoreDetailContainerActivity", viewParams)
    }

    /**
     * getItemOrNull returns null for out-of-range positions, so bad positions yield null instead
     * of throwing.
     */
    private fun getStoreBean4Click(position: Int): RecommendStoreBean? {
        if (contentAdapter.getItemOrNull(position) is RecommendStoreBinderModel) {
            return (contentAdapter.getItemOrNull(position) as RecommendStoreBinderModel).storeBean
        }
        return null
    }

    /**
     * msgBox is dismissed only while the panel is closed; an open panel keeps its state while page
     * 1 reloads.
     */
    private fun filterChanged() {
        if (!holder.splCategory.isPanelShown()) {
            msgBox.dismiss()
        }
        viewModel.requestStores(createRequestParams(1))
    }

    /**
     * The card is removed from the list before the close is tracked and HomeHelper.requestData is
     * called with the shop id and 2.
     */
    private fun doClickCloseStore(position: Int) {
        val storeBean = getStoreBean4Click(position) ?: return
        contentAdapter.removeAt(position)
        HomeHelper.trackCloseButton(this, storeBean)
        HomeHelper.requestData(storeBean.shopId, 2)
    }

    /**
     * Clearing the reference is what lets the global layout listener end page timing.
     */
    private fun hideSkeleton() {
        skeletonScreen?.hide()
        skeletonScreen = null
    }

    /**
     * 更新品类顶部背景色
     */
    private fun resetTopBg(isBackgroundWhite: Boolean) {
        // Example: false in non-English mode gives a transparent bar and the normal chip
        // background. Chips are redrawn only when the adapter's current background resource
        // differs, which avoids needless full-range updates.
        val isWhite = isBackgroundWhite || AppConfig.isEnglish()

        holder.rvFilterSort.setBackgroundResource(if (isWhite) R.color.c_ffffff else R.color.c_00000000)
        holder.ivFilterSort.setImageResource(if (isWhite) R.drawable.ic_home_filter_icon_top_test else R.drawable.ic_home_filter_icon_test)

        val buttonBgRes = if (isWhite) R.drawable.bg_ripple_home_filter_sticky_item else R.drawable.bg_ripple_home_filter_normal_item
        if (barSortAdapter.itemBgColorRes != buttonBgRes) {
            barSortAdapter.data.forEach { it.setItemBgColor(buttonBgRes) }
            barSortAdapter.notifyItemRangeChanged(0, barSortAdapter.itemCount)
        }
    }
}
