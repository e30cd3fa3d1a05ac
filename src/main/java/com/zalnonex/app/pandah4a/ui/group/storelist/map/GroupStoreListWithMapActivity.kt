/*
 * Shows a map with a draggable store-list panel over it, loads pages of group stores through the
 * view model and mirrors every reply both into the list adapter and into map markers. bindData
 * requests page 1 and observes storeListLiveData, and processStoreReturn then either replaces the
 * list and filters (page 1) or appends a page. Map callbacks drive the rest: onStop reloads stores
 * for the visible map area, and onProgress scrolls the list to the tapped shop. Filter chips, the
 * filter panel and its confirm button all end in refreshStoreList, while panel scrolling
 * recomputes the rebate banner's alpha. The view model's currentPage, pageNo and filterChanged,
 * plus the layout manager's orientation value, are the shared state these paths read.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist.map

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.PriceFormatter
import fragments.FragmentSwitcher
import app.group.checkout.GroupCheckoutNavigator
import location.LocationCache
import app.react.navigation.ReactPageNavigator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.util3.StatusBarUtil
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.group.search.entity.GroupSearchViewParams
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.other.pick.CalsaTecMapViewFragment
import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeFilterRevisionAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import kotlin.math.abs
import loadmore.LoadMoreViewProvider
import map2.MapCallback
import com.zalnonex.app.pandah4a.ui.other.pick.common.IMoveMapCameraInterface
import search2.SearchFilterManager
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon

/**
 * Registered with ARouter under PATH so other screens can open it by that route string.
 */
@Route(path = GroupStoreListWithMapActivity.PATH, extras = 1)
class GroupStoreListWithMapActivity :
    BaseAnalyticsActivity<DefaultViewParams, GroupStoreListWithMapViewModel>() {

    companion object {
        const val PATH = "/app/ui/group/storelist/map/GroupStoreListWithMapActivity"
    }

    /**
     * Built on first access, which happens when initView adds it to the container; building it
     * also registers the map and camera callbacks.
     */
    private val mapFragment by lazy { setupMapFragment() }
    private val storeAdapter by lazy { GroupStoreListWithMapAdapter() }
    private val filterHelper by lazy { SearchFilterManager(this) }
    private val filterAdapter by lazy { HomeFilterRevisionAdapter() }
    /**
     * Vertical manager; its orientation value (1, LinearLayoutManager.VERTICAL) is also read as
     * the list state by bindRebateBalance, updateRebateAlpha and updateScrollPosition.
     */
    private val layoutManager by lazy { LinearLayoutManager(activityCtx, LinearLayoutManager.VERTICAL, false) }
    private val viewHelper by lazy { StoreScrollHelper(this) }

    override fun getScreenName(): String {
        return "到店返点频道页"
    }

    override fun getViewCode(): Int = 20130

    override fun getViewModelClass(): Class<GroupStoreListWithMapViewModel> {
        return GroupStoreListWithMapViewModel::class.java
    }

    override fun createContentView(): View {
        return activityBinding().root
    }

    /**
     * Wires both adapters; load-more is configured here so its listener exists before the first
     * page arrives.
     */
    override fun initAdapter(argsBundle: Bundle) = with(activityBinding()) {
        rvFilterSort.adapter = filterAdapter

        rvStore.adapter = storeAdapter
        initLoadMore()

        storeAdapter.setOnItemClickListener { _, _, position ->
            onStoreDetail(position)
        }

        // Only these two child ids are registered, and handleStoreChildClick switches on exactly
        // these two.
        storeAdapter.addChildClickViewIds(ViewIds.v_navigate, ViewIds.v_call_phone)
        storeAdapter.setOnItemChildClickListener { _, view, position ->
            handleStoreChildClick(view, position)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        with(activityBinding()) {
            // Every listed view is routed to onViewClick.
            getViews().setOnClickListener(
                ivBack,
                tvSearch,
                ivUiSwitchOri,
                ivGoUserAddress,
                vDragMark,
                clRebateBalance,
                tvRebateHow,
                ivFilterSort,
            )
        }

        // The filter panel's confirm button is registered by id rather than through the binding.
        getViews().setOnClickListener(ViewIds.tv_search_panel_confirm)

        // A chip tap only updates the helper; the reload comes from its refreshLiveData, which
        // bindData observes.
        filterAdapter.setOnItemClickListener { _, _, position ->
            filterHelper.onFilterClick(filterAdapter.getItem(position))
        }
    }

    override fun initView(argsBundle: Bundle): Unit = with(activityBinding()) {
        if (LocationCache.isWhiteBackground()) {
            root.setBackgroundResource(ResourceIds.c_ffffff)
        }

        splStore.initPanel()

        // Change animations are turned off because secondaryLiveData triggers notifyDataSetChanged
        // on the chips.
        rvFilterSort.itemAnimator?.changeDuration = 0
        rvFilterSort.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every chip but the first gets an 8dp left gap; the last chip gets 36dp on the
                // right only when there are more than three. Example: with 5 chips, positions 1–4
                // get the gap and position 4 also gets the 36dp; with 3 chips none gets the right
                // padding.
                val pos = parent.getChildAdapterPosition(view)
                if (pos != 0) {
                    outRect.left = DisplayUtils.dpToPx(8f)
                }
                if (pos == filterAdapter.itemCount - 1 && filterAdapter.itemCount > 3) {
                    outRect.right = DisplayUtils.dpToPx(36f)
                }
            }
        })

        rvStore.layoutManager = layoutManager
        // Very short 50ms animations keep list swaps and appends quick.
        rvStore.itemAnimator = DefaultItemAnimator().apply {
            addDuration = 50
            changeDuration = 50
            removeDuration = 50
            moveDuration = 50
        }
        viewHelper.initScrollListener()

        // Reacts only to height changes; an old height of 0 marks the first layout, which is
        // passed as isSizeChanged. Example: 0 → 1800 calls updateScrollPosition(true), and 1800 →
        // 1700 calls it with false.
        spStore.addOnLayoutChangeListener { _, left, top, right, bottom,
                                            oldLeft, oldTop, oldRight, oldBottom ->
            val oldHeight = oldBottom - oldTop
            val newHeight = bottom - top
            if (newHeight != oldHeight) {
                updateScrollPosition(oldHeight == 0)
            }
        }

        // Each panel scroll step recomputes the rebate banner's fade and the list offset.
        spStore.setOnScrollChangeListener { _, _, _, _, _ -> updateRebateAlpha() }

        // This first read of mapFragment creates the fragment through setupMapFragment.
        FragmentSwitcher.replaceFragment(
            supportFragmentManager,
            null,
            mapFragment,
            ViewIds.fl_mapview_container
        )
    }

    private fun setupMapFragment(): CalsaTecMapViewFragment {
        // Creates the fragment through the navigator by route and casts it. Every callback except
        // onStop returns early when isActive is false.
        return (getNavi().createFragment("/app/ui/other/pick/CalsaTecMapViewFragment") as CalsaTecMapViewFragment).apply {
            setShopBoundsCamera(15.0)
            setOnMapViewChangeListener(object : MapCallback {
                override fun onStart() {
                    if (!isActive) {
                        return
                    }
                    // Moves the panel to its minimum anchor in orientation 1, which also
                    // re-enables load-more.
                    refreshMapPosition(1, this@GroupStoreListWithMapActivity.activityBinding().spStore.minPosition)
                }

                override fun onStop() {
                    // Reloads page 1 with type 2, so the request uses the map's current center and
                    // radius.
                    requestNearbyStores()
                }

                override fun onError() {
                    if (!isActive) {
                        return
                    }
                    refreshMapPosition(1, this@GroupStoreListWithMapActivity.activityBinding().spStore.minPosition)
                }

                override fun onProgress(shopId: Long) {
                    if (!isActive) {
                        return
                    }
                    // Scrolls the list to the shop id the map reports.
                    selectStore(shopId)
                }

                override fun onMapReady() {
                    if (!isActive) {
                        return
                    }
                    // The list reply may arrive before the map is ready, so the latest stored
                    // value is replayed here. Null data passes a null list and count.
                    val value = this@GroupStoreListWithMapActivity.viewModel.storeListLiveData.value
                    mapFragment.setMapData(
                        getMapOffsets(this@GroupStoreListWithMapActivity.viewModel.currentPage),
                        this@GroupStoreListWithMapActivity.viewModel.currentPage == 2,
                        viewHelper.toMarketInfoList(value?.dataList),
                        value?.totalCount
                    )
                }
            })
            setMoveMapCameraListener(object : IMoveMapCameraInterface {
                override fun resetCameraToUserLocation() {
                    openLocalLocation()
                }
            })
        }
    }

    /**
     * Map offsets: top and the visible panel height at the bottom.
     */
    private fun getMapOffsets(orientation: Int? = null, forLocation: Boolean = false): Pair<Int, Int> {
        // The top offset is always 0. The bottom is visibleHeight when forLocation is set,
        // mediumVisibleHeight only for orientation 2, and minVisibleHeight otherwise, including
        // null. Example: getMapOffsets(2) gives (0, mediumVisibleHeight) and getMapOffsets(null,
        // true) gives (0, visibleHeight).
        return Pair(
            DisplayUtils.dpToPx(0f), when (true) {
                (forLocation) -> viewHelper.visibleHeight
                (orientation != 2) -> viewHelper.minVisibleHeight
                else -> viewHelper.mediumVisibleHeight
            }
        )
    }

    /**
     * Type 2 takes its center and radius from the map viewport; every other type uses the stored
     * device location. If neither source is available, the coordinates stay unset.
     */
    private fun buildStoreListParams(pageNo: Int, type: Int): LocalLifeStoreListRequestParams {
        val params = LocalLifeStoreListRequestParams()
        params.pageNo = pageNo
        params.queryEntrance = 1
        when (type) {
            2 -> {
                val mapViewParams = mapFragment.getMapViewParams(getMapOffsets(type))
                if (mapViewParams != null) {
                    // A null radius becomes 0 and any fraction is truncated, so 1234.9 is sent as
                    // 1234.
                    params.mapRadius = NumberUtils.orZero(mapViewParams.first).toInt()
                    params.latitude = mapViewParams.second.lat.toString()
                    params.longitude = mapViewParams.second.lng.toString()
                }
            }
            else -> {
                val location = BaseBusinessCommon.getLocalLatLong()
                if (location != null) {
                    // The pair's first value is assigned to longitude and its second to latitude.
                    params.longitude = location.first
                    params.latitude = location.second
                }
            }
        }
        // Tells the request whether the filter panel is open at the time it is built.
        params.isFiltering = activityBinding().splStore.isPanelShown()
        // Sends only the ids of the selected filter items, with duplicates collapsed by the set.
        params.filters = filterHelper.getSelectedItems().map { it.id }.toMutableSet()
        return params
    }

    /**
     * With the panel open, it reloads with type 2 if the current page is 2, otherwise type 3. With
     * the panel closed, it also sets filterChanged so that showStores skips its panel
     * repositioning for this reply.
     */
    private fun refreshStoreList() {
        if (activityBinding().splStore.isPanelShown()) {
            val orientation = if (viewModel.currentPage == 2) {
                2
            } else {
                3
            }
            viewModel.requestStoreList(
                buildStoreListParams(1, orientation),
                orientation
            )
        } else {
            viewModel.filterChanged = true
            if (viewModel.currentPage == 2) {
                requestNearbyStores()
            } else {
                viewModel.requestStoreList(
                    buildStoreListParams(1, 3),
                    3
                )
            }
        }
    }

    private fun requestNearbyStores() {
        viewModel.requestStoreList(
            buildStoreListParams(1, 2),
            2
        )
    }

    /**
     * Uses the full visible panel height as the bottom offset when centering on the user.
     */
    private fun openLocalLocation() {
        mapFragment.toLocalLocation(getMapOffsets(null, true), null)
    }

    private fun updateFilters(filters: List<FilterGroupBean>?, filteredCount: Int) {
        // Returns early once any filter is selected, so a page-1 reply cannot reset the user's
        // choices.
        if (filterHelper.getSelectedItems().isNotEmpty()) {
            return
        }
        // An empty or null group list leaves the existing chips and their visibility unchanged.
        if (!filters.isNullOrEmpty()) {
            activityBinding().run {
                ViewUtils.setVisible(true, rvFilterSort, ivFilterSort)
                filterHelper.setFilterGroups(filters)
                splStore.setFilterHelper(filterHelper)
                splStore.setFilterShopItemCount(filteredCount)

                // Only the single-choice items become chips, each given the sticky ripple
                // background.
                filterAdapter.setList(
                    filterHelper.getSingleItems().onEach {
                        it.itemBgColor = DrawableIds.bg_ripple_home_filter_sticky_item
                    }
                )
            }
        }
    }

    private fun processStoreReturn(data: LocalLifeStoreListDataBean) {
        // Page 1 replaces the list, filters and rebate banner; later pages only append.
        if (viewModel.pageNo == 1) {
            updateFilters(data.filterGroup, data.totalCount)
            bindRebateBalance(data)
            showStores(data.dataList)
        } else {
            appendStores(data.dataList)
        }

        // Compares the loaded count, taken after the replace or append, with the server total.
        // Example: a total of 45 with 40 loaded keeps load-more open, while 45 loaded ends it with
        // true.
        if (CollectionUtils.size(storeAdapter.data) < data.totalCount) {
            storeAdapter.loadMoreModule.loadMoreComplete()
        } else {
            storeAdapter.loadMoreModule.loadMoreEnd(true)
        }
        // Cleared only after showStores has already captured the flag for its posted block.
        viewModel.filterChanged = false
    }

    private fun showStores(stores: List<GroupSearchStoreBean>?) {
        // The empty view is enabled before setList, so an empty reply shows the empty-store
        // layout.
        showEmptyState()
        storeAdapter.setList(stores)

        if (CollectionUtils.isNotEmpty(stores)) {
            layoutManager.scrollToPosition(0)
        }
        // Captured now because processStoreReturn resets filterChanged before the posted block
        // runs.
        val skipReposition = viewModel.filterChanged
        activityBinding().rvStore.post {
            // Posted so the markers are set after the list has taken the new data, with the count
            // taken from this reply.
            mapFragment.setMapData(
                getMapOffsets(viewModel.currentPage),
                viewModel.currentPage == 2,
                viewHelper.toMarketInfoList(stores),
                CollectionUtils.size(stores)
            )
            if (!skipReposition) {
                // Waits 100ms, then moves the panel to its medium anchor unless the activity is
                // already destroyed.
                activityBinding().flMapviewContainer.postDelayed({
                    if (isDestroyed) {
                        return@postDelayed
                    }
                    val targetPosition = activityBinding().spStore.mediumPosition
                    refreshMapPosition(
                        1,
                        targetPosition
                    )
                }, 100)
            }
        }
    }

    private fun appendStores(newStores: List<GroupSearchStoreBean>?) {
        // A null page appends nothing, but processStoreReturn still updates the load-more state.
        newStores ?: return
        storeAdapter.addData(newStores)
        activityBinding().rvStore.post {
            // Only the new page's markers are added; existing markers are kept.
            mapFragment.addMapData(
                getMapOffsets(viewModel.currentPage),
                viewModel.currentPage == 2,
                viewHelper.toMarketInfoList(newStores)
            )
        }
    }

    /**
     * Scrolls the store list to the store with the given id.
     *
     * @param id store id
     */
    private fun selectStore(id: Long) {
        // Shops that are not in the loaded data are ignored.
        val position = findStorePosition(id)
        if (position == -1) {
            return
        }
        // Orientation 0 disables load-more and passes no anchor.
        refreshMapPosition(0)
        viewHelper.scrollToTarget(position)
    }

    /**
     * Bounds-checked entry point. Rows that are not stores are ignored, and the selected shop is
     * highlighted using the full visible-height offset.
     */
    fun selectStoreAt(position: Int) {
        if (CollectionUtils.size(storeAdapter.data) > position && position >= 0
        ) {
            val store = storeAdapter.getItem(position) as? GroupSearchStoreBean ?: return

            mapFragment.selectShop(getMapOffsets(null, true), viewHelper.toMarketInfo(store))
        }
    }

    /**
     * Linear scan that returns the first matching index, skipping rows that are not stores; -1
     * means not found.
     */
    private fun findStorePosition(id: Long): Int {
        storeAdapter.data.forEachIndexed { index, bean ->
            if (bean is GroupSearchStoreBean && bean.shopId == id) {
                return index
            }
        }
        return -1
    }

    /**
     * Reports the SPM click with the row position, tracks the shop id, then opens the checkout
     * amount page for that store.
     */
    private fun onStoreDetail(position: Int) {
        val store = storeAdapter.getItem(position) as? GroupSearchStoreBean ?: return
        SpmUtils.report(page, SpmParams(screenName).setPosition(position))
        trackStoreClick("店铺${store.shopId}")
        GroupCheckoutNavigator.openCheckoutAmount(this, store)
    }

    private fun handleStoreChildClick(view: View, position: Int) {
        val store = storeAdapter.getItem(position) as? GroupSearchStoreBean ?: return
        when (view.id) {
            ViewIds.v_navigate -> {
                // Builds route-map parameters from the store's string coordinates, image, name and
                // address.
                val params = TakeMealRouteMapViewParams()
                params.setLatitude(NumberUtils.parseDouble(store.latitude))
                params.setLongitude(NumberUtils.parseDouble(store.longitude))
                params.setShopIcon(store.shopImg)
                params.shopName = store.shopName
                params.setAddress(store.address)
                getNavi().openPageWithParams("/app/ui/other/route/TakeMealRouteMapActivity", params)
            }
            ViewIds.v_call_phone -> PhoneUtils.dial(activityCtx, store.servicePhone)
        }
    }

    /**
     * Sets the store panel orientation and position; load more is enabled only for orientation 1.
     *
     * @param orientation store list orientation
     * @param position target position of the store panel, may be null
     */
    private fun refreshMapPosition(
        orientation: Int,
        position: ScrollPositionLayout.AnchorPosition? = null
    ) {
        // True only for orientation 1; selectStore passes 0, which disables it.
        storeAdapter.loadMoreModule.isEnableLoadMore = orientation == 1
        viewHelper.setStorePanelOrientationAndPosition(orientation, position)
    }

    /**
     * Shows the rebate balance view only for orientation 1 when a payment banner exists.
     *
     * @param state store list orientation
     */
    fun updateRebateVisibility(state: Int) {
        // Null data or a missing banner hides the view even in orientation 1.
        val show = state == 1 && viewModel.storeListLiveData.value?.paymentShopDataBanner != null
        ViewUtils.setShown(show, activityBinding().clRebateBalance)
        // Alpha is recomputed because changing visibility alone does not update it.
        updateRebateAlpha()
    }

    private fun bindRebateBalance(data: LocalLifeStoreListDataBean) = with(activityBinding()) {
        // A missing cashback account is shown as a balance of 0, in the reply's currency.
        tvRebateBalance.text = PriceFormatter.parseMoneyWithCurrency(data.currency, data.cashbackAccount?.balance ?: 0L)
        // Without a banner, the previous how-to text stays.
        data.paymentShopDataBanner?.let {
            tvRebateHow.text = it.jumpContent
        }
        // Passes the layout manager's orientation value as the list state.
        updateRebateVisibility(layoutManager.orientation)
    }

    private fun updateRebateAlpha() {
        // Outside state 1, or when maxBottom is 0 or less, the defaults give alpha 1 and no list
        // shift.
        val maxBottom = getListTopOffset()
        val state = layoutManager.orientation
        var rebateProgress = 0F
        var scrollProgress = 1F
        if (state == 1 && maxBottom > 0) {
            val bottom = maxBottom - abs(activityBinding().spStore.getScrollY())

            val hideThreshold = DisplayUtils.dpToPx(120f)
            val hideDivider = DisplayUtils.dpToPx(60f)

            // This works out to (120dp − |scrollY|) / 120dp, so the banner is fully hidden at
            // scroll 0 and fully faded in after 120dp of scroll.
            val transitionDistance = bottom - (maxBottom - hideThreshold)
            rebateProgress = (transitionDistance.toFloat() / hideThreshold).coerceIn(0f, 1f)

            // Fades the banner out again over the last 60dp before the panel bottom reaches
            // mediumVisibleHeight. Example with 1dp = 3px: a bottom 400px above medium gives 400 /
            // 180, clamped to 1.
            val scrollDistance = bottom - viewHelper.mediumVisibleHeight

            scrollProgress = (scrollDistance.toFloat() / hideDivider).coerceIn(0f, 1f)
        }

        val finalAlpha = (1 - rebateProgress) * scrollProgress
        activityBinding().clRebateBalance.run {
            alpha = finalAlpha
            // Only a visible banner takes taps; at alpha 0, the banner and its link ignore them.
            isClickable = finalAlpha > 0
        }
        activityBinding().tvRebateHow.run {
            isClickable = finalAlpha > 0
        }

        // The value is 0 when the banner is fully shown and 1 when hidden. Example: rebateProgress
        // 0.5 and scrollProgress 1 give 0.5, which shifts the list, its background and the drag
        // mark up by half the extra offset.
        val bgProgress = (rebateProgress + 1 - scrollProgress).coerceIn(0f, 1f)
        val topOffset = -viewHelper.getExtraOffset() * bgProgress

        activityBinding().vListBg.translationY = topOffset
        activityBinding().vDragMark.translationY = topOffset
        activityBinding().rvStore.translationY = topOffset
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindData(argsBundle: Bundle) {
        // The first load is a page-1 type-1 request based on device location.
        viewModel.requestStoreList(
            buildStoreListParams(1, 1),
            1
        )
        viewModel.storeListLiveData.observe(this, ::processStoreReturn)
        viewModel.totalCountLiveData.observe(this) {
            activityBinding().splStore.setFilterShopItemCount(it)
        }

        filterHelper.secondaryLiveData.observe(this) {
            // A secondary filter change redraws all chips, hence the lint suppression.
            filterAdapter.notifyDataSetChanged()
        }
        filterHelper.refreshLiveData.observe(this) {
            refreshStoreList()
        }

        trackPageBrowse()
    }

    override fun onResume() {
        super.onResume()
        // Re-requests page 1 type 1 only while the view model's selectedIndex is 1.
        if (viewModel.selectedIndex == 1) {
            viewModel.requestStoreList(
                buildStoreListParams(1, 1),
                1
            )
        }
    }

    override fun onViewClick(view: View) {
        // The click is reported to the instrumentation before it is handled.
        TrackInstrument.trackViewOnClick(GroupStoreListWithMapActivity::class.java, view)
        when (view.id) {
            ViewIds.iv_back -> getNavi().finish()
            ViewIds.iv_go_user_address -> openLocalLocation()
            ViewIds.tv_search -> {
                trackStoreClick("搜索")
                getNavi().openPageWithParams(
                    "/app/ui/group/search/GroupSearchActivity",
                    GroupSearchViewParams(true)
                )
            }
            ViewIds.iv_ui_switch_ori -> {
                // Load-more is re-enabled before the helper toggles the list orientation.
                storeAdapter.loadMoreModule.isEnableLoadMore = true
                viewHelper.toggleStoreListOrientation()
            }
            ViewIds.cl_rebate_balance -> ReactPageNavigator.openReactOn(this, "cashbackAccount?requireLogin=1")
            // Opens the banner's link only when it exists and hasContent accepts it.
            ViewIds.tv_rebate_how -> viewModel.storeListLiveData.value
                ?.paymentShopDataBanner
                ?.jumpUrl
                ?.takeIf { StringUtils.hasContent(it) }
                ?.run { WebProtocolUtils.callTopPage(this) }
            ViewIds.iv_filter_sort -> activityBinding().splStore.show()
            ViewIds.tv_search_panel_confirm -> {
                // refreshStoreList branches on isPanelShown, so the panel state after this close
                // decides which request is sent.
                activityBinding().splStore.closePanel(true)
                refreshStoreList()
            }
            ViewIds.v_drag_mark -> {
                val position = activityBinding().spStore.getCurrentPosition()
                // Only anchor states 1 and 3 jump to the state-1 target; state 2 or no current
                // anchor does nothing.
                if (position?.state == 1 || position?.state == 3) {
                    activityBinding().spStore.setPosition(viewHelper.getTargetPosition(1))
                }
            }
            else -> {
            }
        }
    }

    /**
     * Auto-loads once 5 items remain. pageNo is read when the listener fires, and the next page is
     * requested with type 4 and a false third argument.
     */
    private fun initLoadMore() = with(storeAdapter.loadMoreModule) {
        isEnableLoadMore = true
        isAutoLoadMore = true
        preLoadNumber = 5
        loadMoreView = LoadMoreViewProvider()
        setOnLoadMoreListener {
            viewModel.requestStoreList(
                buildStoreListParams(viewModel.pageNo + 1, 4),
                4,
                false
            )
        }
    }

    private fun showEmptyState() {
        storeAdapter.setUseEmpty(true)
        // The empty layout is inflated only once and reused afterwards.
        if (storeAdapter.emptyLayout == null) {
            storeAdapter.setEmptyView(LayoutIds.layout_take_self_store_empty)
        }
    }

    private fun trackStoreClick(element: String) {
        analy.trackEvent("in_store_page_click", "element_click", element)
    }

    private fun trackPageBrowse() {
        analy.trackEvent("in_store_page_browse")
    }

    private fun updateScrollPosition(isSizeChanged: Boolean) {
        // On the first layout, the minimum anchor is raised by the helper's extra offset and
        // marked state 1.
        if (isSizeChanged) {
            activityBinding().spStore.updatePosition(
                ScrollPositionLayout.AnchorPosition(activityBinding().spStore.minPosition.offset + viewHelper.getExtraOffset(), 1)
            )
        }
        // The remaining anchor updates apply only when the orientation value is 1.
        if (layoutManager.orientation != 1) {
            return
        }
        val targetPosition = viewHelper.getTargetPosition(1)
        activityBinding().spStore.updatePosition(targetPosition)
        if (activityBinding().spStore.getCurrentPosition()?.state == 2) {
            // When the panel rests at state 2, it is pinned to the medium anchor's scroll as a
            // negative value.
            activityBinding().spStore.setScrollY(-abs(activityBinding().spStore.mediumPosition.resolvedScrollY))
        }
    }

    /**
     * Get the top position of the recycler view.
     */
    fun getListTopOffset(): Int {
        // Example: a panel measured at 2000px with a 150px extra offset gives 1850, the maxBottom
        // used by updateRebateAlpha.
        return activityBinding().spStore.getMeasuredHeight() - viewHelper.getExtraOffset()
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // Dark status bar icons; the status bar view is padded and kept at least as tall as the
        // system status bar.
        StatusBarUtil.setActivityLightStatusBarIcons(this, true)
        activityBinding().vStatusBar.run {
            StatusBarUtil.setStatusBarPadding(this)
            minimumHeight = StatusBarUtil.getStatusBarHeight(activityCtx)
        }
    }
}
