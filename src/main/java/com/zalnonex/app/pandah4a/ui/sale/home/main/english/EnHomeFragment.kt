/*
 * Drives an English-language home screen. It resolves a delivery address, asks EnHomeViewModel for
 * the home module container and for pages of recommended stores, and turns each result into binder
 * models that one EnHomeAdapter shows in a RecyclerView inside a SmartRefreshLayout. Observers set
 * up in bindData route view-model results into the process* handlers, which replace or append
 * adapter rows and then close the loading and refresh indicators through
 * changeView4RequestModuleOver. The selected filter chips are held in filterSortValueList, which
 * every store-list request made here passes to the view model. Address and login events that
 * arrive while the page is hidden are queued in actionMap and replayed in onRevisit.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address2.UnOpenCityView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeTabContainer
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.EnHomeAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity.EnHomeSortValueModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.bean.EnHomeActivitySpecialContainerBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.bean.EnHomeContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeAreaBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeNewcomerRedUrgeBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeNoStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeRecordBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterTitleBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreTitleBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBroadcastDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.FilterSortValueModel
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnSearchViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.flags.LiveDataCache
import app.flags.LoginManager
import countdown.CountDownManager
import app.loadmore2.LoadMoreFooterProvider
import app.home.english.EnHomeLayoutHelper
import app.qualalix.AppPreferences
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.AppStyleResources
import app.resources3.ViewIds as BaseResIds
import app.util3.StatusBarUtil
import app.advert.AppStartupHelper
import app.advert.GuideAd
import com.zalnonex.app.pandah4a.ui.other.business.BusinessAdvert
import app.advert.AnalyticsEvents
import app.home.helper.BannerShowTracker
import app.home.helper.HomeHelper

/**
 * Uses the same string as PATH in the companion object, so the two must be kept equal by hand.
 */
@Route(path = "/app/ui/sale/home/main/english/EnHomeFragment")
class EnHomeFragment : BaseAnalyticsFragment<HomeViewParams, EnHomeViewModel>(), HomeTabContainer {
    /**
     * Shows the current address text and also serves as the anchor for the address tip popup.
     */
    private val tvLocation: TextView by lazy {
        views.findView(ViewIds.tv_en_home_address)
    }
    /**
     * Pull-to-refresh starts disabled in initView and is only turned on when a module request
     * finishes, through changeView4RequestModuleOver.
     */
    private val srlContent: SmartRefreshLayout by lazy {
        views.findView(ViewIds.srl_en_home_content)
    }
    /**
     * Set in getLocationData from a stored location, and holds only latitude and longitude. It is
     * the fallback when container data carries no address.
     */
    private var gpsAddress: AddressBean? = null
    /**
     * The address that store and module requests use. It is set by bindCurAddressData, or lazily
     * by getCurAddress when still null.
     */
    private var curAddress: AddressBean? = null
    /**
     * Only processAddressTip assigns this. It is dismissed by an address click, a tip click, or a
     * switch away from tab 0.
     */
    private var addressTipPop: PopupWindow? = null
    private val homeAdapter: EnHomeAdapter by lazy {
        EnHomeAdapter(this)
    }
    private val homeHelper: EnHomeLayoutHelper by lazy {
        EnHomeLayoutHelper()
    }
    /**
     * Built lazily on cl_home_container the first time showByCityOpenType runs.
     */
    private val unOpenCityHelper: UnOpenCityView by lazy {
        val clHomeContainer: ViewGroup = this.views.findView(ViewIds.cl_home_container)
        UnOpenCityView(this, clHomeContainer, this)
    }
    /**
     * Null until the first chip tap rebuilds it, and emptied in place by clearData4ModuleRefresh.
     * The refresh listener uses homeHelper.isDefaultSort on it to choose between a module reload
     * and a store-only reload.
     */
    private var filterSortValueList: MutableList<EnHomeSortValueModel>? = null
    /**
     * Pending actions keyed by their event payload. addOrDoAction keeps at most one entry per
     * payload class.
     */
    private val actionMap: MutableMap<Any, Consumer<Any>> by lazy {
        mutableMapOf()
    }

    /**
     * Filter chip rows toggle and trigger a store refetch. Every other row is dispatched on the
     * clicked view id.
     */
    private val onItemClickListener = OnItemClickListener { adapter, view, position ->
        val mItem = adapter.getItemOrNull(position)
        if (mItem is EnHomeStoreFilterModel) {
            // Toggling first means the loop below compares the other chips against the clicked
            // chip's new state.
            mItem.isSel = !mItem.isSel
            val adapterModel = homeAdapter.data.firstOrNull {
                it is EnHomeStoreFilterBinderModel
            } as? EnHomeStoreFilterBinderModel
            // Deselects any other selected chip whose non-null sortId differs from the clicked
            // one. Example: A(sortId 1) is selected and B(sortId 2) is tapped, so A is cleared and
            // B stays selected. A chip with a null sortId is never cleared here, and the clicked
            // chip keeps its state because its sortId equals its own.
            adapterModel?.filterList?.also { filterList ->
                filterList.forEach { filterItem ->
                    val isTwoSelect = filterItem.isSel && mItem.isSel
                    // 与点击项同时选中且sortId不同时取消选中
                    if (isTwoSelect && filterItem.sortId != null && mItem.sortId != null) {
                        val isDiffSortId = filterItem.sortId != mItem.sortId
                        if (isDiffSortId) {
                            filterItem.isSel = false
                        }
                    }
                }
            }

            // Only the filter row is rebound, because chip states live inside that single binder
            // model.
            homeAdapter.notifyItemChanged(homeAdapter.getItemPosition(adapterModel))

            // Rebuilds the list from the selected chips in their row order. A chip with a null
            // sortId gets a FilterSortValueModel with setFullSub(1); other chips get null.
            // Example: selected B(2, "X") and C(null) give [(2, "X", null), (null, C's text,
            // fullSub 1)]. If the adapter has no filter row, the list becomes null.
            filterSortValueList = adapterModel?.filterList?.filter { it.isSel }?.map {
                val sortVal = it.sortId
                val sortName = it.sortText
                val fullSub = if (it.sortId == null) {
                    FilterSortValueModel().apply {
                        setFullSub(1)
                    }
                } else {
                    null
                }
                EnHomeSortValueModel(sortVal, sortName, fullSub)
            }?.toMutableList()

            // Shows the loading dialog and requests the first store page with the new filters.
            processSortFilter()
            // Returning here keeps chip clicks out of the view-id dispatch below.
            return@OnItemClickListener
        }

        // Each clickable view carries its bound bean under the v_tag_object tag. A missing or
        // mismatched tag makes the safe cast null, so the click does nothing.
        when (view.id) {
            ViewIds.cl_item_en_home_special -> {
                (view.getTag(ViewIds.v_tag_object) as? EnHomeActivitySpecialContainerBean)?.let {
                    WebProtocolUtils.callTopPage(it.url)
                    homeHelper.trackResourceClick(
                        this@EnHomeFragment,
                        position,
                        "activityShopList",
                        it.title
                    )
                }
            }
            ViewIds.cl_en_search_result_shop -> {
                (view.getTag(ViewIds.v_tag_object) as? EnRecommendStoreModel)?.let {
                    // The analytics position comes from homeHelper.findAdjustedPosition rather
                    // than the raw adapter position.
                    doClickShop(
                        it.storeBean,
                        homeHelper.findAdjustedPosition(homeAdapter, position),
                        "首页推荐瀑布"
                    )
                }
            }
            // 新人倒计时红包领取
            ViewIds.fl_home_newcomer_red_to_used -> {
                (view.getTag(ViewIds.v_tag_object) as? EnHomeNewcomerRedUrgeBinderModel)?.let {
                    analy.logEvent("new_countdown_click")
                    // Opens the red packet list built with argument 2. The packet id is passed as
                    // a string, and the cdkey id is set on the built params.
                    navi.openPageWithParams(
                        "/app/ui/account/red/main/RedListActivity",
                        RedListViewParams.Builder(2)
                            .setTopRedPacketId("${it.newcomerUrgeBean.redPacketId}").builder()
                            .apply {
                                topUserCdkeyId = it.newcomerUrgeBean.userCdkyId
                            }
                    )
                }
            }
        }
    }

    /**
     * Child clicks inside rows: area and banner modules, special-store cards and the filter reset
     * button.
     */
    private val onItemChildClickListener =
        OnItemChildClickListener { _, view, position ->
            when (view.id) {
                ViewIds.cl_item_en_home_area -> {
                    (view.getTag(ViewIds.v_tag_object) as? HomeModuleBean)?.let {
                        GuideAd.handleAdClick(this, it.drainageScene, it.url, it.androidUrl)
                        homeHelper.trackResourceClick(
                            this@EnHomeFragment,
                            position,
                            "viewAreaList",
                            it.title
                        )
                    }
                }
                ViewIds.iv_en_home_item_auto_banner -> {
                    (view.getTag(ViewIds.v_tag_object) as? HomeModuleBean)?.let {
                        homeHelper.trackModuleClick(this@EnHomeFragment, it, position, "topBannerList")
                    }
                }
                // This branch casts the tag with as instead of as?, so the view must carry a
                // RecommendStoreBean tag or the click throws.
                ViewIds.cv_item_en_home_special_store -> {
                    doClickShop(
                        view.getTag(ViewIds.v_tag_object) as RecommendStoreBean,
                        position,
                        "首页活动列表"
                    )
                }
                // Empties filterSortValueList in place, then requests the first store page with
                // the now empty list.
                ViewIds.tv_reset_filter -> {
                    clearData4ModuleRefresh()
                    processSortFilter()
                }
            }
        }

    /**
     * Logs browse_end once scrolling settles, but only if load-more has reached End and the last
     * row is fully visible.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only the idle state is checked, so the event fires at most once per settled scroll.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            // Any layout manager other than LinearLayoutManager is skipped by the safe cast.
            recyclerView.layoutManager.apply {
                (this as? LinearLayoutManager)?.also {
                    val mLastCompletelyPosition = it.findLastCompletelyVisibleItemPosition()
                    // Example: with 25 rows, the last fully visible position must be 24 (itemCount
                    // - 1) and the status must be End. product_num then counts the
                    // EnRecommendStoreModel rows in the adapter.
                    if (homeAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End &&
                        mLastCompletelyPosition == it.itemCount - 1
                    ) {
                        analy.logEventWithParams("browse_end") { params ->
                            params.put(
                                "product_num",
                                this@EnHomeFragment.homeAdapter.data.filterIsInstance<EnRecommendStoreModel>().size
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_en_home
    }

    override fun getViewCode(): Int {
        return 20038
    }

    override fun getScreenName(): String {
        return "首页"
    }

    override fun initVariable(argsBundle: Bundle) {
        page.setSpm(null)
    }

    /**
     * Paging starts disabled here. preLoadNumber 3 asks for the next page before the last row is
     * reached, and the footer comes from LoadMoreFooterProvider.
     */
    override fun initAdapter(argsBundle: Bundle) {
        homeAdapter.loadMoreModule.apply {
            preLoadNumber = 3
            loadMoreView = LoadMoreFooterProvider()
            isEnableLoadMore = false
            setOnLoadMoreListener {
                // A pageIndex of -1 suppresses paging requests.
                if (viewModel.pageIndex == -1) {
                    return@setOnLoadMoreListener
                }
                // Requests the following page with the current city and filters.
                // processStoreListReturnSuccess appends any page other than 1.
                viewModel.fetchRecommendStores(
                    getCurAddress().addCity,
                    filterSortValueList,
                    viewModel.pageIndex + 1
                )
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        views.findView<RecyclerView>(ViewIds.rv_en_home_content).apply {
            layoutManager = LinearLayoutManager(activityCtx)
            adapter = homeAdapter
            addOnScrollListener(onScrollListener)
        }

        // Both are off at start. Paging is handled by the adapter's loadMoreModule, never by the
        // refresh layout.
        srlContent.setEnableRefresh(false).setEnableLoadMore(false)

        // The login entry is visible only while logged out. The login-status event re-evaluates
        // it.
        ViewUtils.setViewsVisibleIf(!LoginManager.getInstance().isLoggedIn(), views.findView(ViewIds.tv_home_login))
    }

    override fun initListener(argsBundle: Bundle) {
        // These three views route their clicks to onViewClick.
        views.setClickListener(ViewIds.tv_en_home_search, ViewIds.tv_en_home_address, ViewIds.tv_home_login)

        initRefreshListener()

        homeAdapter.setOnItemChildClickListener(onItemChildClickListener)

        homeAdapter.setOnItemClickListener(onItemClickListener)

        // Registered last, after the adapter listeners are attached.
        initLazyDeepLinkListener()
    }

    /**
     * A deep link parked under this key is opened once and then removed from the cache, so later
     * observers do not reopen it. Empty values are ignored.
     */
    private fun initLazyDeepLinkListener() {
        LiveDataCache.getInstance().getTypedLiveData("event_key_lazy_deep_link", String::class.java)
            .observeAll(this) {
                if (StringUtils.hasContent(it)) {
                    WebProtocolUtils.callPage(this, it)
                    LiveDataCache.getInstance().removeLiveData("event_key_lazy_deep_link")
                }
            }
    }

    /**
     * With the default sort, refresh reloads the whole module container. Otherwise only the first
     * store page is refetched with the current filters.
     */
    private fun initRefreshListener() {
        srlContent.setOnRefreshListener {
            if (homeHelper.isDefaultSort(filterSortValueList)) {
                viewModel.fetchContainerData(getCurAddress(), 1)
            } else {
                viewModel.fetchRecommendStores(getCurAddress().addCity, filterSortValueList)
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(activity)
        StatusBarUtil.setDefaultActivityStatusBar(activity)
        // Pads the container by the status bar height so the content starts below it.
        views.findView<View>(ViewIds.cl_home_container).setPadding(
            0,
            StatusBarUtil.getStatusBarHeight(activityCtx), 0, 0
        )
    }

    override fun getViewModelClass(): Class<EnHomeViewModel> {
        return EnHomeViewModel::class.java
    }

    /**
     * Starts the location-based module request, marks a refresh as pending, loads the home
     * container, and then wires the view-model observers.
     */
    override fun bindData(argsBundle: Bundle) {
        getLocationData()
        viewModel.refreshPending = true
        viewModel.loadHomeContainer(this)

        // Data for the address container is rendered through processCacheData, which ends paging.
        viewModel.addressContainerData.observe(this) {
            processCacheData(it)
        }

        viewModel.containerData.observe(this) {
            processModuleReturn(it)
        }

        viewModel.recommendStoresData.observe(this) {
            processStoreListReturnSuccess(it)
        }

        // A failure code of 1 means the first store page failed; any other code is treated as a
        // load-more failure (see processStoreList4Error).
        viewModel.failedType.observe(this) {
            processStoreList4Error(it)
        }

        viewModel.broadcastData.observe(this) {
            processBroadcastReturn(it)
        }

        // 地址变化时通知重组首页楼层数据
        LiveDataCache.getInstance()
            .getTypedLiveData(
                "event_key_home_address_changed",
                AddressBean::class.java
            ).observe(
                this
            ) { newAddress ->
                addOrDoAction(newAddress) { addressBean ->
                    msgBox.showLoading()
                    // Refetches modules for the new address with the loading dialog shown. The
                    // call is deferred through addOrDoAction while the page is hidden.
                    viewModel.fetchContainerData(addressBean as AddressBean, 3)
                }

                // refreshPending is raised only if the event arrives while the view is visible.
                if (isViewVisible) {
                    viewModel.refreshPending = true
                }
            }

        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_refresh_login_status", Int::class.javaObjectType)
            .observe(this) {
                // The payload is an Int, so login events queued while hidden replace one another,
                // and only the last one runs on revisit.
                addOrDoAction(it) {
                    viewModel.fetchContainerData(getCurAddress(), 4)
                }
                ViewUtils.setViewsVisibleIf(!LoginManager.getInstance().isLoggedIn(), views.findView(ViewIds.tv_home_login))
            }

        LiveDataCache.getInstance()
            .getLiveData<Any>("event_auto_received_newcomer_coupon")
            .observe(this) {
                // Unlike the two events above, this refetch is not deferred and runs even while
                // the page is hidden.
                viewModel.fetchContainerData(getCurAddress())
            }

        analy.logEvent("en_home_brows")

        viewModel.lowShopFlag.observe(this) {
            // Comparing against true treats a null flag as false.
            if (true == it) {
                showJumpCalsaTecTip()
            }
        }

        (activity as? HomeContainerActivity)?.navigateToTab(0)
    }

    /**
     * Runs the action now when visible. Otherwise it queues the action, replacing any queued
     * action whose key has the same class. Example: two AddressBean events while hidden keep only
     * the second, while an AddressBean plus an Integer are both kept and run in onRevisit.
     */
    private fun addOrDoAction(
        key: Any,
        actionLive: Consumer<Any>
    ) {
        // 页面可见就直接执行
        if (isViewVisible) {
            actionLive.accept(key)
            return
        }

        // 不可见就缓存指令，等页面可见时执行
        var oldKey = actionMap.keys.firstOrNull {
            // Matching is by runtime class, not by equality, so a newer payload of the same type
            // always replaces the older one.
            it.javaClass == key.javaClass
        }
        // 先移除同类型的旧指令，再缓存
        if (oldKey != null) {
            actionMap.remove(oldKey)
        }
        actionMap[key] = actionLive
    }

    override fun onRevisit() {
        // Queued actions run only when the fragment is active and something is queued. Each action
        // receives its own stored key, and the map is cleared afterwards so nothing runs twice.
        if (isActive && !MapUtils.isEmpty(actionMap)) {
            actionMap.forEach {
                it.value.accept(it.key)
            }
            actionMap.clear()
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_en_home_search -> {
                analy.logEvent("search_click")
                navi.openPageWithParams("/app/ui/sale/search/english/EnSearchResultActivity", EnSearchViewParams())
            }
            // The header address and both unopened-city buttons open address selection and close
            // the tip popup.
            ViewIds.tv_en_home_address, ViewIds.tv_home_city_un_open_address, ViewIds.tv_home_city_un_open_change -> {
                navi.openPageWithParams(
                    "/app/ui/account/address/select/SelectAddressActivity",
                    SelectAddressViewParams()
                )
                addressTipPop?.dismiss()
            }

            ViewIds.tv_tip -> {
                addressTipPop?.dismiss()
            }
            ViewIds.tv_home_login -> {
                // Only signals that a login is required; the login status event later refreshes
                // this page.
                LoginManager.getInstance().notifyLoginRequired()
            }
        }
    }

    private fun getLocationData() {
        // If homeHelper.checkPermission returns false, the method stops;
        // processNoLocationPermission is the callback handed to it.
        if (!homeHelper.checkPermission(activityCtx) { processNoLocationPermission() }) {
            return
        }

        (AppPreferences.getInstance().selectedLocation ?: AppPreferences.getInstance().homeLocation)?.run {
            val markerLocation = AddressBean(this.latitude, this.longitude)
            viewModel.fetchContainerData(markerLocation)
            gpsAddress = markerLocation
        }
    }

    /**
     * Renders stored container data with the override flag set and ends paging, so cached content
     * never pages.
     */
    private fun processCacheData(data: EnHomeContainerDataBean) {
        changeView4RequestModuleOver()
        bindCurAddressData(data.address, true)
        homeAdapter.setNewInstance(homeHelper.buildBinderModels(activityCtx, data))
        homeAdapter.loadMoreModule.loadMoreEnd()
    }

    /**
     * 城市英文开放
     */
    private fun processCityOpen() {
        // Shows the content list, caches the home data, and requests the first store page.
        views.setVisible(true, ViewIds.srl_en_home_content)
        viewModel.cacheHomeData()
        viewModel.fetchRecommendStores(getCurAddress().addCity, filterSortValueList)
    }

    private fun processSortFilter() {
        msgBox.showLoading()
        viewModel.fetchRecommendStores(getCurAddress().addCity, filterSortValueList)
    }

    /**
     * Newcomer countdown updates are ignored while a load is running or when diffTime is not
     * positive.
     */
    fun processBroadcastReturn(dataBean: HomeBroadcastDataBean?) {
        if (dataBean?.newUserUrgeIndexBroadCastVO != null) {
            if (viewModel.isLoading) return

            if (dataBean.newUserUrgeIndexBroadCastVO.diffTime > 0) {
                homeHelper.refreshNewcomerUrge(
                    homeAdapter,
                    dataBean.newUserUrgeIndexBroadCastVO
                )
            }
        }
    }

    private fun processModuleReturn(containerData: EnHomeContainerDataBean?) {
        if (containerData != null) {
            processModuleReturnSuccess(containerData)
        } else {
            changeView4RequestModuleOver()
        }
    }

    /**
     * Clears the filter values and binds the returned address. If viewModel.isOutOfService is
     * false for that address, the address goes to changeAddress and nothing below runs: no
     * analytics, no rows, no scroll.
     */
    private fun processModuleReturnSuccess(containerData: EnHomeContainerDataBean) {
        clearData4ModuleRefresh()
        BusinessAdvert.checkData4AddressChanged(containerData.address.addCity)
        bindCurAddressData(containerData.address)
        if (!viewModel.isOutOfService(getCurAddress())) {
            viewModel.changeAddress(getCurAddress())
            return
        }

        analy.logEventWithParams("appstart_city") {
            it.put("first_time_ornot", AppPreferences.getInstance().isFlagged)
        }

        if (StringUtils.hasContent(containerData.address.addCity)) {
            analy.logEventWithParams("city_update_success") {
                it.put("city_name", containerData.address.addCity)
            }
        }

        // 取消新人红包倒计时
        CountDownManager.getInstance().cancel("EnHomeNewcomerRedUrgeBinder")

        viewModel.saveCity(getCurAddress())
        // This flag decides whether store loading starts, whether module rows are built, and
        // whether pull-to-refresh is enabled below.
        BannerShowTracker.isEnabled = homeHelper.isTargetSortType(containerData.isCityOpen)
        showByCityOpenType(containerData.address)

        // Reports true for every isCityOpen value other than 4.
        homeHelper.reportCityOperating(containerData.isCityOpen != 4)

        // Stores circleOut in the pageIndex preference.
        AppPreferences.getInstance().pageIndex = containerData.circleOut

        (activity as? HomeContainerActivity)?.apply {
            refreshViewModel()
            showHomeCalsaTecTipIfNeeded()
        }

        val countHomeModules = homeHelper.countHomeModules(containerData)
        homeAdapter.refreshRecommendStore(countHomeModules)

        // When the flag is off, data stays null, so setNewInstance leaves the adapter without
        // rows.
        var data: MutableList<Any>? = null
        if (BannerShowTracker.isEnabled) {
            data = homeHelper.buildBinderModels(
                activityCtx,
                containerData,
                viewModel.broadcastData.value
            )
        }
        homeAdapter.setNewInstance(data)
        changeView4RequestModuleOver(BannerShowTracker.isEnabled)

        views.findView<RecyclerView>(ViewIds.rv_en_home_content).apply {
            homeHelper.scrollToTop(this)
        }

        processAddressTip()
    }

    /**
     * Page 1 rebuilds the store section; any other page appends to it.
     */
    private fun processStoreListReturnSuccess(storeList: RecommendStoreListDataBean) {
        changeView4RequestModuleOver()
        if (viewModel.pageIndex == 1) {
            processStoreList4FirstPage(storeList)
        } else {
            processStoreList4LoadMore(storeList.shopList ?: ArrayList())
        }
    }

    /**
     * Non-default sort keeps only the area and filter rows and adds a filter-title header. With
     * the default sort, missing home sections are rebuilt before the stores; otherwise the old
     * store rows are removed and the new ones appended.
     */
    private fun processStoreList4FirstPage(storeList: RecommendStoreListDataBean) {
        val shopList = storeList.shopList ?: ArrayList()
        // 非默认排序
        if (!homeHelper.isDefaultSort(filterSortValueList)) {
            resetAdapterData4RecommendByFirst(
                storeList,
                homeAdapter.data.filter { it is EnHomeAreaBinderModel || it is EnHomeStoreFilterBinderModel }
                    .toMutableList(),
                false
            )
        } else {
            // 首页有数据缺失
            if (homeHelper.hasMissingSection(viewModel.containerData.value, homeAdapter)) {
                resetAdapterData4RecommendByFirst(
                    data = storeList,
                    data2Insert = insertHomeData()
                )
            } else {
                // 默认排序
                removeData4RecommendRefresh()
                homeAdapter.addData(createRecommendData4First(storeList))
            }
        }
        // merchant_number carries whether shopList is empty, and render_content carries the joined
        // sort values.
        analy.logEventWithParams("home_sort_click") {
            it.put(
                "render_content",
                homeHelper.joinSortValues(
                    activityCtx,
                    filterSortValueList
                )
            ).put("merchant_number", CollectionUtils.isEmpty(shopList))
        }
    }

    /**
     * Only the default sort is handled; with filters applied, the rows stay as they were. The
     * store title row is appended so the failed footer has a header above it.
     */
    private fun processStoreList4FirstPageError() {
        if (homeHelper.isDefaultSort(filterSortValueList)) {
            if (homeHelper.hasMissingSection(viewModel.containerData.value, homeAdapter)) {
                val data2Insert = insertHomeData()
                data2Insert.add(EnHomeStoreTitleBinderModel())
                homeAdapter.setNewInstance(data2Insert)
            } else {
                removeData4RecommendRefresh()
            }
            homeAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun processStoreList4Error(error: Int) {
        changeView4RequestModuleOver()
        if (error == 1) {
            processStoreList4FirstPageError()
        } else {
            homeAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Later pages append store models, plus a record row if the page is short, without touching
     * earlier rows.
     */
    private fun processStoreList4LoadMore(storeList: MutableList<RecommendStoreBean>) {
        val newData = mutableListOf<Any>()
        newData.addAll(homeHelper.toRecommendModels(storeList))
        processLoadStoreOver(newData, storeList)
        homeAdapter.addData(newData)
    }

    /**
     * Removes every store-section row (stores, empty placeholder, record and title). A full redraw
     * is requested only if something was removed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun removeData4RecommendRefresh() {
        if (homeAdapter.data.removeIf {
                it is EnRecommendStoreModel || it is EnHomeNoStoreBinderModel ||
                    it is EnHomeRecordBinderModel || it is EnHomeStoreTitleBinderModel
            }
        ) {
            homeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Ignored unless pageIndex is 1. data2Insert becomes the head of the new list and is modified
     * in place.
     */
    private fun resetAdapterData4RecommendByFirst(
        data: RecommendStoreListDataBean,
        data2Insert: MutableList<Any>? = null,
        hasEnter: Boolean = true,
    ) {
        if (viewModel.pageIndex != 1) {
            return
        }
        // The adapter data is cleared before the rows are built, so isShowRecordInfo does not find
        // a stale record row.
        homeAdapter.data.clear()
        val newData = data2Insert ?: mutableListOf()
        newData.addAll(createRecommendData4First(data, hasEnter))
        homeAdapter.setNewInstance(newData)

        views.findView<RecyclerView>(ViewIds.rv_en_home_content).apply {
            homeHelper.scrollToTop(this)
        }
    }

    /**
     * hasEnter true puts a plain store title first; false puts a filter title with totalShopNum.
     * An empty or null shop list adds the no-store row.
     */
    private fun createRecommendData4First(
        data: RecommendStoreListDataBean,
        hasEnter: Boolean = true,
    ): MutableList<Any> {
        val storeList = data.shopList ?: ArrayList()
        val newData = mutableListOf<Any>()
        if (hasEnter) {
            newData.add(EnHomeStoreTitleBinderModel(hasEnter))
        } else {
            newData.add(EnHomeStoreFilterTitleBinderModel(data.totalShopNum))
        }
        newData.addAll(homeHelper.toRecommendModels(storeList))
        if (CollectionUtils.isEmpty(storeList)) {
            newData.add(EnHomeNoStoreBinderModel())
        }
        // Example: 10 stores give a title plus 10 models and loadMoreComplete. 4 stores give a
        // title, 4 models, possibly a record row, and loadMoreEnd.
        processLoadStoreOver(newData, storeList)
        return newData
    }

    /**
     * A page of 10 or more stores (STORE_PER_PAGE_MAX_NUMBER) keeps paging open; a shorter or null
     * list ends it. Example: 7 stores end paging and may add the record row.
     */
    private fun processLoadStoreOver(newData: MutableList<Any>, storeList: List<RecommendStoreBean>? = null) {
        if (isShowRecordInfo(storeList)) {
            val content = viewModel.containerData.value?.recordInfo ?: ""
            newData.add(EnHomeRecordBinderModel(content))
        }
        if (CollectionUtils.size(storeList) >= STORE_PER_PAGE_MAX_NUMBER) {
            homeAdapter.loadMoreModule.loadMoreComplete()
        } else {
            homeAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun isShowRecordInfo(storeList: List<RecommendStoreBean>?): Boolean {
        // True only for a short page, a non-empty recordInfo, and no record row already in the
        // adapter. The removals done before the first-page builds are what let the row reappear
        // after a refresh.
        return CollectionUtils.size(storeList) < STORE_PER_PAGE_MAX_NUMBER &&
            StringUtils.isNotEmpty(viewModel.containerData.value?.recordInfo) &&
            homeAdapter.data.filterIsInstance<EnHomeRecordBinderModel>().firstOrNull() == null
    }

    private fun insertHomeData(): MutableList<Any> {
        val data = mutableListOf<Any>()
        // Falls back to an empty container bean when no module data has arrived yet.
        val containerData = viewModel.containerData.value ?: EnHomeContainerDataBean()
        data.addAll(
            homeHelper.buildBinderModels(
                activityCtx,
                containerData,
                viewModel.broadcastData.value
            )
        )
        return data
    }

    private fun bindCurAddressData(address: AddressBean?, override: Boolean = false) {
        // A null address falls back to gpsAddress, then to an empty AddressBean, so curAddress is
        // non-null for the !! uses below.
        curAddress = address ?: (gpsAddress ?: AddressBean())

        // Zip code, city, location, area and delivery area are written in one chain and committed
        // by apply. An empty post code is stored as an empty string.
        AppPreferences.getInstance()
            .setZipCode(if (StringUtils.isEmptyOrNull(curAddress!!.addPostCode)) "" else curAddress!!.addPostCode)
            .setCurrentCity(curAddress!!.addCity)
            .setSelectedLocation(LocationModel(curAddress!!.addLongitude, curAddress!!.addLatitude).also {
                it.location = curAddress!!.addLocation
                it.city = curAddress!!.addCity
            })
            .setArea(curAddress!!.addArea)
            .setDeliveryArea(curAddress!!.addDeliveryArea)
            .apply()
        // override true stores an empty string; otherwise null is passed.
        AppPreferences.getInstance().setAddressOverride(if (override) "" else null)

        HomeHelper.trackDeliveryArea(curAddress!!.addArea, curAddress!!.addDeliveryArea)

        // Shows addLocation, or addCity when the location is empty or null.
        tvLocation.text = if (StringUtils.isEmptyOrNull(curAddress!!.addLocation)) {
            curAddress!!.addCity
        } else {
            curAddress!!.addLocation
        }
    }

    private fun getCurAddress(): AddressBean {
        // Resolution order: curAddress, then gpsAddress, then the parsed homeAddress JSON, then an
        // empty AddressBean. The result is kept in curAddress, so later calls return the same
        // object.
        return curAddress ?: (gpsAddress ?: AppStartupHelper.jsonToObject(
            AppPreferences.getInstance().homeAddress,
            AddressBean::class.java
        ) ?: AddressBean()).also { curAddress = it }
    }

    /**
     * The stored home address JSON is preferred. Without it, the address passed in viewParams is
     * used. No request is made if neither exists or the JSON does not parse.
     */
    private fun processNoLocationPermission() {
        val json = AppPreferences.getInstance().homeAddress
        if (StringUtils.isNullOrEmpty(json)) {
            viewParams.selAddressBean?.apply {
                this@EnHomeFragment.viewModel.fetchContainerData(this)
            }
        } else {
            AppStartupHelper.jsonToObject(json, AddressBean::class.java)?.apply {
                this@EnHomeFragment.viewModel.fetchContainerData(this)
            }
        }
        homeHelper.reportCityOperating(false)
    }

    /**
     * Ends the refresh animation, hides the inline loading view and the dialog. visible only
     * controls whether pull-to-refresh stays enabled.
     */
    private fun changeView4RequestModuleOver(visible: Boolean = true) {
        srlContent.setEnableRefresh(visible).finishRefresh()
        views.setVisible(false, BaseResIds.m_base_anim_loading)
        msgBox.hideLoading()
    }

    private fun clearData4ModuleRefresh() {
        // Clears in place, so the same list object is still passed to later requests.
        filterSortValueList?.clear()
    }

    /**
     * 按需展示地址提示弹窗
     */
    private fun processAddressTip() {
        // The flag is reset before the popup is shown, so each set of the flag shows the tip at
        // most once.
        if (AppPreferences.getInstance().isUpgradeNeeded) {
            AppPreferences.getInstance().isUpgradeNeeded = false
            addressTipPop = createAddressTipPopWindow()
            addressTipPop?.showAsDropDown(tvLocation, 0, 0, Gravity.START)
        }
    }

    private fun createAddressTipPopWindow(): PopupWindow {
        val contentView = layoutInflater.inflate(LayoutIds.layout_home_adderss_tip_en, null)
        // The tip's text routes its click to onViewClick, which dismisses the popup.
        contentView.findViewById<TextView>(ViewIds.tv_tip).setOnClickListener(this)

        val popupWindow = PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Outside touches do not close it; only the tip, an address click, or a tab switch do.
        popupWindow.isOutsideTouchable = false
        popupWindow.animationStyle = AppStyleResources.Theme_Base_Dialog

        return popupWindow
    }

    /**
     * Starts store loading when the city flag is on. It also passes the same flag and a callback
     * that hides the content list to unOpenCityHelper.
     */
    private fun showByCityOpenType(address: AddressBean) {
        if (BannerShowTracker.isEnabled) {
            processCityOpen()
        }
        unOpenCityHelper.updateCityState(BannerShowTracker.isEnabled, address) {
            views.setVisible(false, ViewIds.srl_en_home_content)
        }
    }

    /**
     * Opens the store detail for the bean's shopId and logs a merchant click carrying the given
     * module name.
     */
    private fun doClickShop(bean: RecommendStoreBean, position: Int, moduleName: String) {
        navi.openPageWithParams(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            StoreDetailViewParams.Builder(bean.shopId).builder()
        )
        AnalyticsEvents.trackMerchantClick(this, bean, position) {
            it.put("module_name", moduleName)
        }
    }

    override fun processTabClick(selectPosition: Int) {
        // Leaving tab 0 closes the address tip.
        if (selectPosition != 0) {
            addressTipPop?.dismiss()
        }
    }

    private fun showJumpCalsaTecTip() {
        (activity as? HomeContainerActivity)?.showHomeCalsaTecTipIfNeeded()
    }

    companion object {
        const val PATH = "/app/ui/sale/home/main/english/EnHomeFragment"

        /**
         * Page size that processLoadStoreOver and isShowRecordInfo compare store counts against.
         */
        private const val STORE_PER_PAGE_MAX_NUMBER = 10
    }
}
