/*
 * Hosts the home feed: a RecyclerView driven by a lazily built Tangram engine and filled by five
 * feature modules kept in registration order. The view model's home, local-home and city-open
 * LiveData feed showContentViews and processCityOpenStatus, which update the modules, the header
 * scroll behaviour and the unopened-city view. The starting address comes from the device location
 * when permission is granted and otherwise from cached preferences or the launch params, and is
 * passed to viewModel.refreshAddress. Lifecycle, click and activity-result callbacks are forwarded
 * to every module, and page resume or pause is posted on busSupport so cells can react.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.container.BaseHomeContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeScrollable
import com.zalnonex.app.pandah4a.ui.sale.home.container.Refreshable
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HeaderModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HomeBaseModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HomeMainModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HomeSecondFloorModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.OtherModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.RecommendModule
import com.zalnonex.app.pandah4a.widget.refresh.content.HomeSmartRefreshLayout
import com.ixrotix.panda.android.lib.location.PandaLocation
import com.ixrotix.panda.android.lib.location.listener.collection.ICurrentLocationListener
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import app.address2.UnOpenCityView
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.qualalix.AppPreferences
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.home.cell.AnalyticsProvider
import app.home.cell.HomeCellClickHandler
import app.home.helper.HomeDataSaver
import app.home.helper.TangramViewFactory
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.HomePopWindowManager as PopWindowManager
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.shortcut.AppState
import countdown.CountDownManager
import datashare.DataShareBridgeProvider
import location.LocationCache
import app.resources3.ViewIds as BaseResIds
import app.advert.AppStartupHelper.hasLocationPermission
import common.jsonToObject
import java.util.function.Predicate

@com.alibaba.android.arouter.facade.annotation.Route(path = HomeFragment.PATH)
class HomeFragment :
    BaseHomeContainerFragment<HomeViewParams, HomeViewModel>(), HomeScrollable, Refreshable {

    // 梯曼引擎
    val engine by lazy { tangramHelper.createEngine(this) }

    /**
     * Event bus shared with the engine in initListener; sendPageStatusEvent posts on it.
     */
    val busSupport by lazy { com.tmall.wireless.tangram.eventbus.BusSupport() }
    private var clickSupport: HomeCellClickHandler? = null
    val itemAnimator by lazy { DefaultItemAnimator() }

    /**
     * Resolved on first access, so it must not be touched before the content view exists.
     */
    private val rvContent by lazy { views.findView<RecyclerView>(ViewIds.rv_home_content) }
    val srlRefresh by lazy { views.findView<HomeSmartRefreshLayout>(ViewIds.srl_home) }

    private val tangramHelper by lazy { TangramViewFactory() }
    private val homeHelper by lazy { HomeDataSaver() }

    private val pandaLocation by lazy { PandaLocation(activityCtx) }

    /**
     * LinkedHashMap keeps insertion order, so every forEach over the modules runs header,
     * activity, recommend, other, then second floor. Loops over it do nothing until registerModule
     * has filled it.
     */
    private val moduleMap by lazy { LinkedHashMap<String, HomeBaseModule>() }

    /**
     * The same fragment is passed both as owner and as the third argument, which takes the
     * unopened-city callbacks.
     */
    private val unOpenCityHelper by lazy {
        UnOpenCityView(this, views.findView<ViewGroup>(ViewIds.cl_home_content), this)
    }

    /**
     * True only while the pull-to-refresh layout sits in its TwoLevel state, that is, while the
     * second-floor page is open.
     */
    private val isSecondFloorPage: Boolean
        get() = srlRefresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.TwoLevel


    /**
     * Each module is detached before a new load starts. Remote results and locally produced
     * results use separate LiveData, so showContentViews can tell them apart through its
     * fromRemote flag.
     */
    override fun bindData(argsBundle: Bundle) {
        moduleMap.values.forEach {
            it.onDetach()
        }

        // The home load and the location-based address refresh both start before the observers
        // below are attached.
        viewModel.loadHomeData()
        requestData4Location()

        viewModel.filtering = true
        viewModel.homeDataLiveData
            .observe(this) {
                showContentViews(it, true)
            }

        viewModel.localHomeLiveData
            .observe(this) {
                showContentViews(it, false)
            }

        viewModel.cityFlagLiveData
            .observe(this) {
                processCityOpenStatus(it)
            }
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_home
    }

    /**
     * Builds the loading presenter once and then reuses the cached instance. Cancelling also stops
     * the refresh header and hides the base loading animation.
     */
    override fun getMsgBox(): LoadingView {
        if (messageBox == null) {
            messageBox = object : LoadingBoxPresenter(this) {
                override fun onCancelled() {
                    dismissDialog()
                    srlRefresh.finishRefresh()
                    views.setVisible(false, BaseResIds.m_base_anim_loading)
                }

                // Loading that ends (the home answer came) closes the pull-to-refresh header too.
                override fun hideLoading() {
                    onCancelled()
                }
            }
        }
        return messageBox
    }

    /**
     * Returns the first module in registration order that passes the predicate, or null if none
     * does. The cast to T is unchecked, so the caller's T must match the module it selects.
     */
    fun <T> getListenerModule(predicate: Predicate<HomeBaseModule>): T? =
        moduleMap.values.find { predicate.test(it) } as T?

    fun getPositionByCell(baseCell: com.tmall.wireless.tangram.structure.BaseCell<*>): Int {
        return engine.i().p(baseCell.e)
    }

    override fun getScreenName(): String {
        return SCREE_NAME_HOME
    }

    override fun getViewCode(): Int {
        return 20037
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Returns true only if the second-floor page was open and has been closed. refreshData calls
     * it first so that a refresh always returns to the main feed.
     */
    fun goHomeFromSecondFloor(): Boolean {
        if (isSecondFloorPage) {
            srlRefresh.finishTwoLevel()
            return true
        }
        return false
    }

    /**
     * Every module subscribes to home data here, and the engine is given the click handler, the
     * analytics provider and the shared bus as services.
     */
    override fun initListener(argsBundle: Bundle) {
        moduleMap.values.forEach {
            it.observeHomeData()
        }

        rvContent.addOnScrollListener(onScrollListener)
        clickSupport?.let { engine.v(it) }

        engine.p(
            AnalyticsProvider::class.java,
            AnalyticsProvider(this)
        )
        engine.p(com.tmall.wireless.tangram.eventbus.BusSupport::class.java, busSupport)

        initLazyDeepLinkListener()

        // Only a true value acts: it marks the filter as showing on the container activity and
        // notifies it. A false value changes nothing here.
        viewModel.filterLiveData.observe(this) {
            if (it) {
                activity?.let { activity ->
                    if (activity is HomeContainerActivity) {
                        activity.setFilterShowing(true)
                        activity.onFilterShown()
                    }
                }
            }
        }

        // 首次RV加载完成，页面展示完成
        rvContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on every layout pass until the list has at least one child. At that point the
            // listener removes itself, so endPage is recorded exactly once per view.
            override fun onGlobalLayout() {
                if ((rvContent.layoutManager?.childCount ?: 0) > 0) {
                    rvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    TransactionEventManager.endPage(screenName)
                }
            }
        })
    }

    /**
     * The click handler must exist before initListener, because initListener hands it to the
     * engine only if it is non-null.
     */
    override fun initVariable(argsBundle: Bundle) {
        setHomeSpm()
        clickSupport = HomeCellClickHandler(this)
        registerModule()
    }

    override fun initView(argsBundle: Bundle) {
        engine.d(rvContent)
        srlRefresh.setEnableLoadMore(false)
        moduleMap.values.forEach {
            it.onPause()
        }
        rvContent.itemAnimator = itemAnimator

        // The page background is white under the white theme and a light grey otherwise.
        views.findView<ConstraintLayout>(ViewIds.cl_home_parent).setBackgroundColor(
            ContextCompat.getColor(
                activityCtx,
                if (LocationCache.isWhiteTheme()) ResourceIds.c_ffffff else ResourceIds.c_f1f1f1
            )
        )
    }

    override fun isRecordInitProcess(): Boolean {
        return true
    }

    /**
     * Results are not handled here; each module gets them and decides for itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        moduleMap.values.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clickSupport = null
        // Stops the named countdown timers so they do not keep running after the page is gone.
        // Clearing the pop-up end listener and stopping location also drop callbacks that point
        // back to this fragment.
        CountDownManager.getInstance().cancel("HomeActRecordTimeSupport")
        CountDownManager.getInstance().cancel("HomeSpecialTaskTimeSupport")
        CountDownManager.getInstance().cancel("HomeActRecordTimeSupport")

        PopWindowManager.getInstance().registerPopEndListener(null)
        pandaLocation.stopLocate()
        engine.e()
    }

    /**
     * When hidden is true the page reports "not resumed", so tab switches are treated like pause
     * and resume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        sendPageStatusEvent(!hidden)
    }

    override fun onPause() {
        super.onPause()
        sendPageStatusEvent(false)
    }

    override fun onResume() {
        super.onResume()
        sendPageStatusEvent(true)
    }

    /**
     * Every module sees each click first. Only the two unopened-city views are then handled here,
     * opening the address picker.
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(HomeFragment::class.java, view)
        moduleMap.values.forEach {
            it.onViewClick(view)
        }

        when (view.id) {
            ViewIds.tv_home_city_un_open_address,
            ViewIds.tv_home_city_un_open_change -> {
                navi.navigate(
                    "/app/ui/account/address/select/SelectAddressActivity",
                    SelectAddressViewParams()
                )
            }
        }
    }

    /**
     * Does nothing when the host is not HomeContainerActivity.
     */
    fun processBottomNavBar(show: Boolean) {
        if (activity !is HomeContainerActivity) return
        (activity as HomeContainerActivity).animateBottomNav(show)
    }

    /**
     * Index 0 is the home tab itself. Any other tab dismisses the header module's tips.
     */
    override fun processTabClick(index: Int) {
        if (index != 0) {
            (moduleMap[KEY_HEADER_MODULE] as? HeaderModule)?.dismissTips()
        }
    }

    /**
     * If the city is open, the address header scrolls away and stays collapsed. If it is not open,
     * the header is pinned, the list is hidden and the login tip stays hidden. The login tip shows
     * only when the city is open and the user is not logged in.
     */
    fun processCityOpenStatus(open: Boolean) {
        activity?.let {
            if (it is HomeContainerActivity) {
                it.refreshViewModel()
                it.showHomeCalsaTecTipIfNeeded()
            }
        }

        views.findView<View>(ViewIds.cl_home_header_address).let {
            it.layoutParams = (it.layoutParams as AppBarLayout.LayoutParams).apply {
                scrollFlags = if (open) {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                }
            }
        }

        views.setViewVisible(open, rvContent)

        views.setVisible(
            open && !LoginManager.getInstance().isLoggedIn,
            ViewIds.cl_home_login_tip_container
        )
        showUnOpenCity(open, viewModel.currentAddress)
    }

    /**
     * Uses the cached home address if there is one. Otherwise it falls back to the selected
     * address from the launch params, caching it as JSON first. If both are missing, no address
     * refresh is sent, but the city report still runs.
     */
    private fun processNoLocationPermission() {
        val addressStrCache = AppPreferences.getInstance().homeAddress
        if (addressStrCache.isEmptyOrNull()) {
            viewParams.selAddressBean?.let {
                AppPreferences.getInstance().setHomeAddress(JSON.toJSONString(it)).apply()
                viewModel.refreshAddress(it, 5)
            }
        } else {
            jsonToObject(addressStrCache, AddressBean::class.java)?.let {
                viewModel.refreshAddress(it, 5)
            }
        }
        viewModel.reportCityOperating(false)
    }

    private fun registerModule() {
        moduleMap[KEY_HEADER_MODULE] = HeaderModule(this)
        moduleMap[KEY_ACTIVITY_MODULE] = HomeMainModule(this)
        moduleMap[KEY_RECOMMEND_MODULE] = RecommendModule(this)
        moduleMap[KEY_OTHER_MODULE] = OtherModule(this)
        moduleMap[KEY_SECOND_FLOOR_MODULE] = HomeSecondFloorModule(this)
    }

    /**
     * Location falls back in this order: selected location, then home location, then the cached
     * home address. The cached address is used only when both its latitude and longitude are
     * non-null. If all three are absent, nothing is refreshed.
     */
    private fun requestData4Location() {
        if (!hasLocationPermission(activityCtx)) {
            processNoLocationPermission()
        } else {
            val locationModel =
                AppPreferences.getInstance().selectedLocation
                    ?: AppPreferences.getInstance().homeLocation
                    ?: jsonToObject(AppPreferences.getInstance().homeAddress, AddressBean::class.java)?.let {
                        val latitude = it.addLatitude
                        val longitude = it.addLongitude
                        if (latitude != null && longitude != null) {
                            LocationModel(longitude, latitude)
                        } else {
                            null
                        }
                    }

            locationModel?.let {
                viewModel.refreshAddress(
                    AddressBean(
                        it.latitude,
                        it.longitude
                    ),
                    5
                )
            }
        }
    }

    /**
     * Posts an event whose map holds "page_status_is_resume" set to "true" or "false", with
     * TAG_PAGE_STATUS as both type and source.
     */
    private fun sendPageStatusEvent(isResume: Boolean) {
        val params = ArrayMap<String, String>()
        params["page_status_is_resume"] = isResume.toString()
        busSupport.post(
            com.tmall.wireless.tangram.eventbus.BusSupport.obtainEvent(
                TAG_PAGE_STATUS,
                TAG_PAGE_STATUS,
                params,
                null
            )
        )
    }

    /**
     * The SPM is reset on every init and set again only if the launch params carry a notification
     * SPM, so a stale value is not kept.
     */
    private fun setHomeSpm() {
        page.setSpm(null)
        viewParams?.notificationSpm?.let {
            page.setSpm(it)
        }
    }

    /**
     * The list jumps back to the top whenever new content arrives. For the non-remote path, the
     * data is saved and the selected location is pushed to the host's data-share bridge when the
     * context provides one. Each module is then told whether the data came from remote and asked
     * to show its views with the opposite flag.
     */
    private fun showContentViews(
        homeRemoteBean: HomeRemoteBean,
        fromRemote: Boolean
    ) {
        rvContent.scrollToPosition(0)
        if (!fromRemote) {
            homeHelper.saveHomeData(homeRemoteBean, this)
            (context as? DataShareBridgeProvider)?.let {
                it.getDataShareBridge().updateLocation(AppPreferences.getInstance().selectedLocation)
            }
        }

        moduleMap.values.forEach {
            it.onHomeRefresh(fromRemote)
            it.showContentViews(!fromRemote)
        }
    }

    /**
     * The lambda passed to updateCityState disables pull-to-refresh, cancels loading and switches
     * the container to tab 0. The non-null cast holds because registerModule always stores an
     * OtherModule under this key.
     */
    private fun showUnOpenCity(open: Boolean, location: AddressBean?) {
        unOpenCityHelper.updateCityState(open, location) {
            srlRefresh.setEnableRefresh(false)
            msgBox.onCancelled()
            (activity as? HomeContainerActivity)?.navigateToTab(0)
        }

        (moduleMap[KEY_OTHER_MODULE] as OtherModule).processOpenStatus4City(open)
    }

    /**
     * Lets the engine react to scrolling, but only while the fragment is active.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isActive) return
            engine.E()
        }
    }

    /**
     * Blank URLs are ignored. The needRefresh flag is read and set on AppState rather than on the
     * fragment, so once one URL has been opened, later values are skipped.
     */
    private fun initLazyDeepLinkListener() {
        LiveDataCache.getInstance().getLiveData<String>(
            "event_key_lazy_deep_link"
        ).observeAll(this) { url ->
            if (!url.hasContent()) return@observeAll
            // 延迟深链只处理一次
            AppState.run {
                if (!needRefresh) {
                    WebProtocolUtils.callPage(this@HomeFragment, url)
                    needRefresh = true
                }
            }
        }
    }

    /**
     * Fixes with either coordinate equal to 0.0 are dropped. For example, (0.0, 51.5) triggers no
     * refresh, while (51.5, -0.1) closes the second floor, shows loading and refreshes the
     * address. Without permission, nothing happens.
     */
    @SuppressLint("MissingPermission")
    override fun refreshData() {
        if (hasLocationPermission(activityCtx)) {
            pandaLocation.getCurrentLocation(object : ICurrentLocationListener {
                override fun onCurrentLocation(location: Location?) {
                    if (location != null && !DoubleUtils.isEqual(0.0, location.longitude) && !DoubleUtils.isEqual(
                            0.0,
                            location.latitude
                        )
                    ) {
                        goHomeFromSecondFloor()
                        msgBox.showLoading()
                        viewModel.refreshAddress(
                            AddressBean(
                                location.latitude.toString(),
                                location.longitude.toString()
                            ),
                            1
                        )
                    }
                }
            })
        }
    }

    /**
     * A synthetic ACTION_CANCEL ends any touch gesture in progress before the header collapses and
     * the recommend module scrolls to its filter cell.
     */
    override fun scroll2Recommend() {
        rvContent.dispatchTouchEvent(
            MotionEvent
                .obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_CANCEL,
                    0f,
                    0f,
                    0
                )
        )
        (views.findView<AppBarLayout>(ViewIds.abl_home_title_container)).setExpanded(false)

        (getListenerModule<RecommendModule> { it is RecommendModule })?.scroll2FilterCell()
    }

    /**
     * Skips only when the city is known to be unopened. A null flag, meaning the status is not yet
     * known, still scrolls. After cancelling the touch, it resets the list to position 0 and
     * expands the header.
     */
    override fun scroll2Top() {
        if (viewModel.cityFlagLiveData.value == false) return
        rvContent.dispatchTouchEvent(
            MotionEvent
                .obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_CANCEL,
                    0f,
                    0f,
                    0
                )
        )
        engine.j().scrollToPositionWithOffset(0, 0)
        (views.findView<AppBarLayout>(ViewIds.abl_home_title_container)).setExpanded(true)
    }

    /**
     * Called on the first show; it only forwards that event to each module in order.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        for (module in moduleMap.values) {
            module.onFirstShow()
        }
    }

    companion object {

        const val PATH = "/app/ui/sale/home/main/HomeFragment"

        /**
         * Keys for moduleMap. HeaderModule and OtherModule are looked up by key and cast, so each
         * key must stay bound to its module type.
         */
        private const val KEY_HEADER_MODULE = "header_module_key"
        private const val KEY_ACTIVITY_MODULE = "activity_module_key"
        private const val KEY_RECOMMEND_MODULE = "recommend_module_key"
        private const val KEY_OTHER_MODULE = "other_module_key"
        private const val KEY_SECOND_FLOOR_MODULE = "second_floor_module_key"

        /**
         * Used as both type and source of the page-status bus event.
         */
        const val TAG_PAGE_STATUS = "tag_page_status"

        const val SCREE_NAME_HOME = "首页"
    }
}
