/*
 * Runs a pickup home screen that shows a map, a draggable store-list panel, a category filter bar
 * and a search overlay, and keeps them in step. Every store load goes through
 * createRequestStoreParams and viewModel.loadCalsaTecStores with a request-source constant, and
 * results come back through calsaTecLiveData to processCalsaTecResult, which fills both the list
 * adapter and the map. The request source decides whether coordinates come from the visible map
 * area or from the user address, and whether category data is requested. The text of tvSearchCode
 * serves as the current search keyword, and viewModel.refreshing marks filter-driven reloads so
 * the panel is not moved when their results arrive.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams
import com.zalnonex.app.pandah4a.ui.other.pick.CalsaTecMapViewFragment
import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.ConfigDataBean
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecDetailDataBean
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecStoreRequestParams
import com.zalnonex.app.pandah4a.ui.calsatec.main.adapter.CalsaTecStoreAdapter
import com.zalnonex.app.pandah4a.ui.calsatec.main.helper.HomeCalsaTecScrollHelper
import com.zalnonex.app.pandah4a.ui.calsatec.search.CalsaTecSearchFragment
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.advert.AnalyticsEvents
import com.ixrotix.panda.android.lib.tool.JsonUtils
import app.qualalix.AppPreferences
import app.flags.LiveDataCache
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.calsatec.filter.CalsaTecFilterBar
import app.util3.StatusBarUtil
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import map2.MapCallback
import com.zalnonex.app.pandah4a.ui.other.pick.common.IMoveMapCameraInterface
import fragments.FragmentSwitcher

/**
 *@Description: 自取首页 fragment
 */
@Route(path = HomeCalsaTecFragment.PATH)
class HomeCalsaTecFragment : BaseAnalyticsFragment<BaseViewParams, HomeCalsaTecViewModel>() {

    /**
     * Supplies the panel heights (calsaTecHeight, visibleHeight, minVisibleHeight,
     * mediumVisibleHeight) that createCoverHeightPair turns into map cover insets. It also moves
     * and scrolls the store panel.
     */
    private val viewHelper: HomeCalsaTecScrollHelper by lazy {
        HomeCalsaTecScrollHelper(this@HomeCalsaTecFragment)
    }

    /**
     * Built on binding.llFilter, so it can only be touched once the binding exists. Its
     * selectedFilterIds and selectedFilterId feed both the request params and the filter_results
     * analytics event.
     */
    private val filterHelper: CalsaTecFilterBar by lazy {
        CalsaTecFilterBar(binding.llFilter, this@HomeCalsaTecFragment)
    }

    /**
     * Created on first access, which may happen through the isVisible check in doBackClick before
     * the search is ever opened.
     */
    private val searchFragment: CalsaTecSearchFragment by lazy { createSearchFragment() }

    /**
     * Created on first access, which normally happens in showMap during initView; map callbacks
     * are attached inside createMapFragment.
     */
    private val mapFragment: CalsaTecMapViewFragment by lazy { createMapFragment() }

    val adapter: CalsaTecStoreAdapter by lazy { CalsaTecStoreAdapter() }

    val rvManager: LinearLayoutManager by lazy {
        LinearLayoutManager(activityCtx, RecyclerView.VERTICAL, false)
    }

    override fun getScreenName() = "自取频道"

    override fun getViewCode() = 20200

    override fun getViewModelClass() = HomeCalsaTecViewModel::class.java

    override fun createContentView(): ConstraintLayout = binding.root

    /**
     * Makes the status bar transparent and pads vStatusBar so content sits below it; the minimum
     * height keeps that view at least as tall as the status bar.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        // 沉浸式适配
        StatusBarUtil.setActivityStatusBarColor(activity, Color.TRANSPARENT, 0f)
        StatusBarUtil.setStatusBarPadding(binding.vStatusBar)
        binding.vStatusBar.minimumHeight = StatusBarUtil.getStatusBarHeight(activityCtx)
    }

    /**
     * When the fragment becomes visible again, repeats the initial store load or the config load
     * if its request state in the view model is 1, using the same source as the first load in
     * bindData.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && viewModel.calsaTecRequestState == 1) {
            viewModel.loadCalsaTecStores(
                createRequestStoreParams(FROM_USER_ADDRESS_FOR_INIT),
                FROM_USER_ADDRESS_FOR_INIT,
            )
        }
        if (!hidden && viewModel.configRequestState == 1) {
            viewModel.loadConfig()
        }
    }

    /**
     * initPageViews runs first so the second-page layout changes are applied before anything else.
     * The address label prefers the selected location text and otherwise falls back to the cached
     * home address JSON; the map is attached last.
     */
    override fun initView(argsBundle: Bundle) {
        initPageViews()
        binding.rvStore.layoutManager = rvManager
        viewHelper.initScrollListener()
        val locationModel: LocationModel? = AppPreferences.getInstance().selectedLocation
        if (StringUtils.hasContent(locationModel?.location)) {
            binding.tvAddress.text = locationModel?.location
        } else {
            // If the stored JSON does not parse to an AddressBean, the label is left unchanged.
            JsonUtils.jsonToObject(AppPreferences.getInstance().homeAddress, AddressBean::class.java)?.let {
                showAddressDetail(it)
            }
        }
        showMap()
    }

    /**
     * The filter and view-model observers are attached before the first config and store loads are
     * started. The address-change event is tied to viewLifecycleOwner, while the other observers
     * use the fragment itself.
     */
    override fun bindData(argsBundle: Bundle) {

        filterHelper.selectedLiveData.observe(this) { processFilterChanged() }

        viewModel.calsaTecLiveData.observe(this) { processCalsaTecResult(it) }
        viewModel.configLiveData.observe(this) { processCalsaTecConfig(it) }

        viewModel.loadConfig()
        viewModel.loadCalsaTecStores(
            createRequestStoreParams(FROM_USER_ADDRESS_FOR_INIT),
            FROM_USER_ADDRESS_FOR_INIT,
        )

        // Each AddressBean posted under this key goes through processAddressChanged.
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_home_address_changed", AddressBean::class.java)
            .observe(viewLifecycleOwner, ::processAddressChanged)
    }

    /**
     * 处理分类筛选变更事件。
     *
     * 根据当前请求来源决定刷新数据的方式：
     * - 地图来源：按地图范围重新请求门店数据
     * - 其他来源：按用户地址重新请求门店数据
     */
    private fun processFilterChanged() {
        // 标记为刷新状态，结果返回后不重置面板位置
        viewModel.refreshing = true
        // address = false keeps the current filter selection, so the new request carries the
        // filters the user just changed.
        when (viewModel.selectedTab) {
            FROM_MAP_ADDRESS -> requestStoreDataForMap()

            else -> requestStoreDataForUserAddress(address = false, FROM_USER_ADDRESS)
        }
    }

    /**
     * 处理用户地址变更，更新地址展示并重新拉取门店列表。
     */
    private fun processAddressChanged(address: AddressBean) {
        // The address is stored first because applyAddressParams reads viewModel.address for every
        // non-map request. hideSearch(false) clears the keyword without loading, so the request
        // below takes the plain-address branch, clears the filters and, with source
        // FROM_USER_ADDRESS_FOR_CHANGE_ADDRESS, asks for category data.
        viewModel.address = address
        showAddressDetail(address)
        clearStoreData()
        // 地址变化需要重新拉取是否开启用户自取地址功能
        viewModel.loadConfig()

        // 地图相机移动
        mapFragment.onLocationChange(createCoverHeightPair(null, false), address)
        // 使用地址搜索门店
        hideSearch(false)
        requestStoreDataForUserAddress(address = true, FROM_USER_ADDRESS_FOR_CHANGE_ADDRESS)
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvStore.adapter = adapter
        initStoreAdapterListener()
    }

    /**
     * Registers the fragment as click listener for the six views named above, and all of their
     * clicks arrive in onViewClick.
     */
    override fun initListener(argsBundle: Bundle) {
        // 点击搜索
        // 点击ui样式转换
        // 点击返回按钮
        // 点击地址
        // 定位当前地址
        // 切换列表面板
        ViewUtils.setOnClickListeners(
            this,
            binding.clSearchInput,
            binding.ivUiSwitchOri,
            binding.ivBack,
            binding.clAddress,
            binding.ivGoUserAddress,
            binding.vDragMark,
        )
    }

    /**
     * Each click is reported to the RUM tracker before it is dispatched by view id.
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(HomeCalsaTecFragment::class.java, view)

        when (view.id) {
            // 点击ui样式转换
            ViewIds.iv_ui_switch_ori -> {
                viewHelper.toggleStoreListOrientation()
            }
            // 去搜索
            ViewIds.cl_search_input -> {
                toggleStoreSearchFragment(true)
            }

            ViewIds.iv_back -> doBackClick()

            ViewIds.cl_address -> {
                navi.navigate("/app/ui/account/address/select/SelectAddressActivity", SelectAddressViewParams())
            }

            ViewIds.tv_item_filter -> {
                // 分类标签项：转发给 CalsaTecFilterBar 完成选中/滚动
                filterHelper.onItemClick(view)
            }

            ViewIds.iv_go_user_address -> {
                resetCameraToLocal()
            }

            // Only when the panel's current state is 1 or 3 does a tap on the drag mark move it to
            // the position viewHelper returns for 1; other states ignore the tap.
            ViewIds.v_drag_mark -> {
                val currentPosition = binding.spCalsaTec.getCurrentPosition()
                if (currentPosition?.state == 1 || binding.spCalsaTec.getCurrentPosition()?.state == 3) {
                    binding.spCalsaTec.setPosition(viewHelper.getTargetPosition(1))
                }
            }
        }
    }

    /**
     * 将地图相机重置到用户地址
     */
    private fun resetCameraToLocal() {
        // Uses isInited = true, so the bottom cover is viewHelper.visibleHeight. The camera target
        // is viewModel.address, which stays null until an address change arrives.
        mapFragment
            .toLocalLocation(createCoverHeightPair(null, true), viewModel.address)
    }

    /**
     * Back first closes an open search overlay, which also reloads by address; only when no search
     * is visible is the page finished.
     */
    private fun doBackClick() {
        if (searchFragment.isVisible) {
            hideSearch()
        } else {
            navi.finish()
        }
    }

    /**
     * The keyword text is cleared before the request so that requestStoreDataForUserAddress takes
     * its non-search branch. Callers pass false when they issue their own request right after.
     */
    private fun hideSearch(needRequest: Boolean = true) {
        // Outside CalsaTecActivity the back icon exists only for search, so it is hidden again.
        // Inside that activity it stays visible.
        if (!isSecondPage()) {
            ViewUtils.setViewsGone(binding.ivBack)
        }

        binding.tvSearchCode.text = ""
        toggleStoreSearchFragment(false)

        if (needRequest) {
            requestStoreDataForUserAddress(address = true, FROM_USER_ADDRESS)
        }
    }

    /**
     * Applies only when hosted by CalsaTecActivity: it hides the address bar, shows the back icon
     * and sets a 4dp top margin on the search box. The cast requires clSearch's layout params to
     * be AppBarLayout.LayoutParams.
     */
    private fun initPageViews() {
        if (!isSecondPage()) {
            return
        }

        ViewUtils.setViewsGone(binding.clAddress)
        ViewUtils.setViewsVisible(binding.ivBack)

        // 搜索框顶部空距调整
        val params = binding.clSearch.layoutParams as AppBarLayout.LayoutParams
        params.topMargin = DisplayUtils.dpToPx(4f)
        binding.clSearch.layoutParams = params
    }

    private fun isSecondPage() = activity is CalsaTecActivity

    /**
     * Each map callback does nothing unless isActive() is true. Map drags (onStart) and errors
     * collapse the panel to its minimum position with orientation 1. onStop searches the visible
     * map area, and onProgress receives a shop id and selects that store in the list.
     */
    private fun createMapFragment(): CalsaTecMapViewFragment {
        return (
            navi.createFragment("/app/ui/other/pick/CalsaTecMapViewFragment") as CalsaTecMapViewFragment
            ).apply {
            setOnMapViewChangeListener(object : MapCallback {
                override fun onProgress(progress: Long) {
                    if (!isActive()) {
                        return
                    }
                    this@HomeCalsaTecFragment.analy.logEvent("pickup_click", "click_area", "选中地图店铺")
                    processMapStoreClick(progress)
                }

                override fun onError() {
                    if (!isActive()) {
                        return
                    }
                    viewHelper.setStorePanelOrientationAndPosition(
                        1,
                        binding.spCalsaTec.minPosition,
                    )
                }

                override fun onStart() {
                    if (!isActive()) {
                        return
                    }
                    viewHelper.setStorePanelOrientationAndPosition(
                        1,
                        binding.spCalsaTec.minPosition,
                    )
                }

                override fun onStop() {
                    if (!isActive()) {
                        return
                    }
                    this@HomeCalsaTecFragment.analy.logEvent("pickup_click", "click_area", "在该范围内搜索")
                    requestStoreDataForMap()
                }

                // When the map becomes ready it is fed the last store result still held in
                // calsaTecLiveData. If no result has arrived yet, null store data is passed along.
                override fun onMapReady() {
                    if (!isActive()) {
                        return
                    }
                    val homeViewModel = this@HomeCalsaTecFragment.viewModel
                    val storeBean = homeViewModel.calsaTecLiveData.value
                    mapFragment.setMapData(
                        createCoverHeightPair(homeViewModel.selectedTab),
                        homeViewModel.selectedTab == FROM_MAP_ADDRESS,
                        viewHelper.convertStoreList(storeBean?.shopList),
                        storeBean?.showShopNum,
                    )
                }
            })

            setMoveMapCameraListener(object : IMoveMapCameraInterface {
                override fun resetCameraToUserLocation() {
                    resetCameraToLocal()
                }
            })
        }
    }

    /**
     * The id from the map is matched against shopId. If no list item matches, nothing changes;
     * otherwise the panel switches to orientation 0 and scrolls to that item.
     */
    private fun processMapStoreClick(targetId: Long) {
        val selectedPosition = findStoreAdapterPosition(targetId)
        if (selectedPosition == -1) {
            return
        }
        viewHelper.setStorePanelOrientationAndPosition(0)
        viewHelper.scrollToTarget(selectedPosition)
    }

    /**
     * Returns (top, bottom) insets for the map: top is always calsaTecHeight. Bottom is
     * visibleHeight when isInited; otherwise it is minVisibleHeight for FROM_MAP_ADDRESS and
     * mediumVisibleHeight for any other tab, including null. For example, tab 2 with isInited
     * false gives (calsaTecHeight, minVisibleHeight).
     */
    private fun createCoverHeightPair(tab: Int? = null, isInited: Boolean = false): Pair<Int, Int> {
        val coverHeight: Int
        coverHeight = if (isInited) {
            viewHelper.visibleHeight
        } else {
            when (tab) {
                FROM_MAP_ADDRESS -> viewHelper.minVisibleHeight
                else -> viewHelper.mediumVisibleHeight
            }
        }

        val top = viewHelper.calsaTecHeight
        val bottom = coverHeight
        return Pair(top, bottom)
    }

    /**
     * Maps each adapter item to its index when its wrapped store has the target shopId, then takes
     * the first hit. Items of other types never match. Example: items [other, shop 5, shop 7] with
     * target 7 give [2], so the result is 2; with target 9 the result is -1.
     */
    private fun findStoreAdapterPosition(targetId: Long): Int {
        return adapter.data.mapIndexedNotNull { index: Int, item: Any? ->
            val recommendStoreBean =
                (item as? RecommendStoreBinderModel)?.storeBean ?: (item as? EnRecommendStoreModel)?.storeBean
            return@mapIndexedNotNull if (recommendStoreBean?.shopId == targetId) index else null
        }.firstOrNull() ?: -1
    }

    private fun showMap() {
        FragmentSwitcher.showFragment(childFragmentManager, null, mapFragment, ViewIds.fl_mapview_container)
    }

    /**
     * Shows addLocation when it has content, otherwise addCity.
     */
    private fun showAddressDetail(address: AddressBean) {
        binding.tvAddress.text =
            if (StringUtils.hasContent(address.addLocation)) address.addLocation else address.addCity
    }

    /**
     * The search fragment reports back through this listener. A submitted search stores the word
     * type in the view model, shows the back icon, closes the overlay and runs a keyword request
     * with the filters cleared.
     */
    private fun createSearchFragment(): CalsaTecSearchFragment {
        return (
            navi.createFragmentWithParams(
                "/app/ui/calsatec/search/CalsaTecSearchFragment",
                DefaultViewParams(),
            ) as CalsaTecSearchFragment
            ).apply {
            onTakSelfSearchListener = object : CalsaTecSearchFragment.OnCalsaTecSearchListener {
                override fun onSearch(keywords: String, wordType: String) {
                    this@HomeCalsaTecFragment.viewModel.keywordType = wordType
                    ViewUtils.setViewsVisible(binding.ivBack)
                    toggleStoreSearchFragment(false)
                    requestStoreDataForSearch(keywords, needClearFilter = true, FROM_USER_ADDRESS)
                }

                // Reloads by address only when a keyword is currently shown, meaning a search
                // result is on screen; otherwise the overlay just closes.
                override fun onBackClicked() {
                    // 回退搜索请求列表
                    hideSearch(StringUtils.isNotEmpty(binding.tvSearchCode.text?.toString()))
                }
            }
        }
    }

    /**
     * Opening the search logs search_click and pre-fills the search fragment with the keyword
     * currently shown. Closing only hides the fragment and leaves the keyword text alone.
     */
    private fun toggleStoreSearchFragment(open: Boolean) {
        if (open) {
            analy.logEvent("search_click")
            searchFragment.keyWords = binding.tvSearchCode.text.toString()
            FragmentSwitcher.showFragment(childFragmentManager, null, searchFragment, ViewIds.fl_search_container)
        } else {
            FragmentSwitcher.hideFragment(childFragmentManager, searchFragment)
        }
    }

    /**
     * Map-area requests never carry a keyword: hideSearch(false) clears the text and closes the
     * overlay without a second request.
     */
    private fun requestStoreDataForMap() {
        hideSearch(false)
        viewModel.loadCalsaTecStores(createRequestStoreParams(FROM_MAP_ADDRESS), FROM_MAP_ADDRESS)
    }

    /**
     * If a keyword is shown, the request is repeated as a search, and the filters are cleared only
     * when address is true. Otherwise an address-driven reload (address = true) clears the filter
     * selection before the params are built, so the request goes out without the old filters.
     */
    private fun requestStoreDataForUserAddress(address: Boolean, from: Int) {
        if (StringUtils.hasContent(binding.tvSearchCode.text?.toString())) {
            requestStoreDataForSearch(binding.tvSearchCode.text.toString(), address, from)
        } else {
            if (address) {
                filterHelper.clearSelection(false) // 新数据加载场景，需要清空已选择的筛选条件
            }
            viewModel.loadCalsaTecStores(createRequestStoreParams(from), from)
        }
    }

    /**
     * Writing the keyword into tvSearchCode makes it the search state that
     * requestStoreDataForUserAddress and the overlay later read. The filters are cleared before
     * createRequestStoreParams reads them.
     */
    private fun requestStoreDataForSearch(keywords: String, needClearFilter: Boolean, from: Int) {
        binding.tvSearchCode.text = keywords
        if (needClearFilter) {
            filterHelper.clearSelection(false) // 新数据加载场景，需要清空已选择的筛选条件
        }
        viewModel.loadCalsaTecStores(createRequestStoreParams(from).also { it.keywords = keywords }, from)
    }

    /**
     * 构造查询自取门店列表请求参数。
     *
     * 根据请求来源（[from]）选择对应的地址维度：
     * - [FROM_MAP_ADDRESS]：从地图位置读取经纬度与半径
     * - 其他来源：从 ViewModel 中的地址信息读取经纬度，为空时回退缓存定位
     *
     * 同时填充筛选条件、一级分类目录 ID 与是否要求返回分类字段。
     *
     * @param from 请求来源，取值为 FROM_MAP_ADDRESS 或 FROM_USER_ADDRESS 等常量
     * @return 拼装完成的 [CalsaTecStoreRequestParams]
     */
    private fun createRequestStoreParams(from: Int) = CalsaTecStoreRequestParams().also { params ->
        applyAddressParams(from, params)
        // Filter ids are read at build time, so a clearSelection made before this call is already
        // reflected.
        params.filters = filterHelper.selectedFilterIds
        // 一级目录代码，用于自取首页门店列表的目录筛选
        params.marketCategoryId = filterHelper.selectedFilterId
        params.setIsNeedMarketCategory(isNeedMarketCategory(from))
    }

    /**
     * For FROM_MAP_ADDRESS, radius and center come from the visible map, and if the map returns no
     * params no coordinates are set. For other sources viewModel.address is used; if it is null,
     * the cached local position (first is longitude, second is latitude) is used instead. If that
     * is null too, the coordinates stay unset.
     */
    private fun applyAddressParams(from: Int, params: CalsaTecStoreRequestParams) {
        when (from) {
            FROM_MAP_ADDRESS -> getMapAddressParams(from)?.let { (mapRadius, center: LngLatModel) ->
                params.mapRadius = NumberUtils.getDoubleValue(mapRadius)
                params.latitude = center.lat.toString()
                params.longitude = center.lng.toString()
            }

            else -> viewModel.address?.let { address ->
                params.longitude = address.addLongitude
                params.latitude = address.addLatitude
            } ?: BaseBusinessCommon.getLocalLatLong()?.let { pair ->
                params.longitude = pair.first
                params.latitude = pair.second
            }
        }
    }

    /**
     * Called with FROM_MAP_ADDRESS, so the cover bottom used for the map bounds is
     * minVisibleHeight.
     */
    private fun getMapAddressParams(from: Int): Pair<Double, LngLatModel>? {
        return mapFragment.getMapViewParams(createCoverHeightPair(from))
    }

    /**
     * 是否需要开启一级目录
     */
    private fun isNeedMarketCategory(from: Int): Int {
        return if (from == FROM_USER_ADDRESS_FOR_CHANGE_ADDRESS ||
            from == FROM_USER_ADDRESS_FOR_INIT ||
            CollectionUtils.hasElements(filterHelper.selectedFilterIds)
        ) {
            1
        } else {
            0
        }
    }

    /**
     * Row taps open the store detail page, and both go-to-map icons are registered as child
     * clicks.
     */
    private fun initStoreAdapterListener() {
        adapter.setOnItemClickListener { _, _, bindingAdapterPosition ->
            processStoreItemClickListener(bindingAdapterPosition)
        }

        adapter.addChildClickViewIds(
            ViewIds.iv_take_self_go_map,
            ViewIds.iv_go_map,
        )

        adapter.setOnItemChildClickListener { _, view: View, bindingAdapterPosition: Int ->
            processStoreChildItemClickListener(view, bindingAdapterPosition)
        }
    }

    /**
     * Rows that do not wrap a store are ignored. Both map icons open the route page with the
     * store's coordinates, logo, name and address.
     */
    private fun processStoreChildItemClickListener(
        view: View,
        bindingAdapterPosition: Int,
    ) {
        val item = getStoreAdapterPositionBean(bindingAdapterPosition)
        item ?: return

        when (view.id) {
            ViewIds.iv_take_self_go_map, ViewIds.iv_go_map -> {
                navi.navigate(
                    "/app/ui/other/route/TakeMealRouteMapActivity",
                    TakeMealRouteMapViewParams().also {
                        it.setLatitude(item.latitude)
                        it.setLongitude(item.longitude)
                        it.setShopIcon(item.shopLogo)
                        it.setShopName(item.shopName)
                        it.setAddress(item.address)
                    },
                )
            }

            else -> {}
        }
    }

    /**
     * Unwraps a store from either list item model; any other item type gives null.
     */
    private fun getStoreAdapterPositionBean(bindingAdapterPosition: Int): RecommendStoreBean? {
        val item = adapter.getItem(bindingAdapterPosition)
        if (item is RecommendStoreBinderModel) {
            return item.storeBean
        } else if (item is EnRecommendStoreModel) {
            return item.storeBean
        }

        return null
    }

    /**
     * Reports the SPM item index and a merchant click with the adapter position before opening the
     * store detail page with deliveryType 2.
     */
    private fun processStoreItemClickListener(bindingAdapterPosition: Int) {
        val bean = getStoreAdapterPositionBean(bindingAdapterPosition) ?: return
        SpmUtils.report(page, SpmParams(screenName).setItemIndex(bindingAdapterPosition))
        AnalyticsEvents.trackMerchantClick(this, bean, bindingAdapterPosition, null)
        navi.navigate(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            StoreDetailViewParams().apply {
                storeId = bean.shopId
                saType = bean.saType
                deliveryType = 2
            },
        )
    }

    /**
     * 自取首页数据处理
     * 1.发送筛选结果埋点并显示空布局
     * 2.需要一级目录时更新筛选栏数据
     * 3.通知adapter与map更新门店数据
     */
    private fun processCalsaTecResult(storeBean: CalsaTecDetailDataBean) {
        // The flag is read before it is reset because setStoreListData needs the value from the
        // request that produced this result.
        val isRefreshing = viewModel.refreshing
        // 拿到结果后重置刷新标志
        viewModel.refreshing = false
        sendFilterResultEvent(CollectionUtils.getSize(storeBean.shopList))
        showStoreEmptyView()
        // The filter bar is refilled only when the current tab qualifies for category data, so a
        // map request without filters keeps the existing categories.
        if (isNeedMarketCategory(viewModel.selectedTab) == 1) {
            filterHelper.setFilterData(storeBean.marketCategories, storeBean.filterGroup)
        }
        setStoreListData(storeBean, isRefreshing)
    }

    /**
     * When the pickup config is off, the not-open layout replaces the map, search box and panel,
     * the switch and locate icons are hidden, and the background turns white.
     */
    private fun processCalsaTecConfig(config: ConfigDataBean) {
        ViewUtils.setVisibleIf(!config.isUserPackConfig, binding.clNotOpen.root)
        // 列表样式相关view控制展开
        ViewUtils.setVisibleIf(
            config.isUserPackConfig,
            binding.flMapviewContainer,
            binding.clSearch,
            binding.spCalsaTec,
        )

        if (!config.isUserPackConfig) {
            ViewUtils.setViewsGone(
                binding.ivUiSwitchOri,
                binding.ivGoUserAddress,
            )
            // 未开启时改变背景
            binding.root.setBackgroundResource(ResourceIds.c_ffffff)
        }
    }

    private fun setStoreListData(
        storeBean: CalsaTecDetailDataBean,
        isRefreshing: Boolean,
    ) {
        // The adapter items are built by the view model from the whole result. The list then
        // returns to the top when it has items.
        adapter.setList(
            viewModel.buildStoreItems(storeBean),
        )
        if (CollectionUtils.isNotEmpty(adapter.data)) {
            rvManager.scrollToPosition(0)
        }

        // Posting to rvStore defers the map update until after the list's pending layout. Unless
        // this result came from a filter refresh, the panel then returns to its medium position
        // after 100 ms, provided the fragment has not been destroyed by then.
        binding.rvStore.post {
            mapFragment.setMapData(
                createCoverHeightPair(viewModel.selectedTab),
                viewModel.selectedTab == FROM_MAP_ADDRESS,
                viewHelper.convertStoreList(storeBean.shopList),
                storeBean.showShopNum,
            )
            // 刷新不重置状态到中间位置
            if (!isRefreshing) binding.flMapviewContainer.postDelayed({
                if (!isDestroyed) viewHelper.setStorePanelOrientationAndPosition(
                    1,
                    binding.spCalsaTec.mediumPosition,
                )
            }, 100)
        }
    }

    /**
     * 清空门店列表、地图门店与筛选数据
     */
    private fun clearStoreData() {
        // The empty view is turned off so a cleared list does not show the empty state;
        // showStoreEmptyView turns it on again when the next result arrives.
        adapter.setUseEmpty(false)
        adapter.setList(ArrayList())
        mapFragment.setMapData(createCoverHeightPair(), false, ArrayList(), 0)
        filterHelper.setFilterData(ArrayList(), ArrayList())
    }

    /**
     * 在地图上选中列表对应位置的门店
     */
    fun setMapSelectedStorePosition(mapStorePosition: Int) {
        // Positions outside the adapter range are ignored; for example, with 3 items, position 3
        // or -1 returns early.
        if (adapter.itemCount <= mapStorePosition || mapStorePosition < 0) {
            return
        }

        val item = getStoreAdapterPositionBean(mapStorePosition) ?: return
        // isInited = true makes the map use visibleHeight as the bottom cover when selecting the
        // shop.
        mapFragment.selectShop(createCoverHeightPair(isInited = true), viewHelper.convertStore(item))
    }

    private fun showStoreEmptyView() {
        // The empty layout is inflated only once; later calls just re-enable it.
        adapter.setUseEmpty(true)
        if (adapter.emptyLayout == null) {
            adapter.setEmptyView(LayoutIds.layout_take_self_store_empty)
        }
    }

    /**
     * Nothing is logged when no filter ids are selected and selectedFilterId is 0. Otherwise the
     * event carries the store count and the joined names of the selected filters.
     */
    private fun sendFilterResultEvent(storeCount: Int) {
        if (filterHelper.selectedFilterIds.isEmpty() &&
            filterHelper.selectedFilterId == 0
        ) {
            return
        }

        analy.logEventWithParams("filter_results") { eventParams ->
            eventParams.put("filter_num", storeCount)
                .put("filter_type", filterHelper.joinSelectedNames())
        }
    }

    /**
     * Request-source values are passed with each load and compared with viewModel.selectedTab.
     * FROM_MAP_ADDRESS switches to map-area coordinates, and sources 1 and 4 always request
     * category data.
     */
    companion object {
        const val PATH = "/app/ui/calsatec/main/HomeCalsaTecFragment"
        const val FROM_USER_ADDRESS_FOR_INIT = 1
        const val FROM_MAP_ADDRESS = 2
        const val FROM_USER_ADDRESS = 3
        const val FROM_USER_ADDRESS_FOR_CHANGE_ADDRESS = 4
    }
}
