/*
 * Runs the home screen header: it feeds the app bar offset and the content list scroll into the
 * PromoteTopBar presenter, rotates search hot words in a TextBanner, and shows popup tips about
 * the address and location. The BaseHomeModule hooks do the setup. observeHomeData registers the
 * click, offset, scroll and LiveData observers. onPause binds the banner adapter and captures
 * locationView. onHomeRefresh resets the scroll state, fills the location text and hot words, and
 * may show tips. locationView is the anchor for both popup tips, so those tips depend on onPause
 * having run first.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.module

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import apphelper.AddressEventHelper
import app.advert.AppStartupHelper
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.MainSearchViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordBean
import com.zalnonex.app.pandah4a.widget.text.TextBanner
import com.ixrotix.panda.android.lib.location.PandaLocation
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.flags.LiveDataCache
import homehelper.AddressChangeHelper
import app.home.helper.BannerShowTracker
import app.home.helper.PromoteTopBar
import app.ui.photo.ImagePicker
import app.qualalix.AppPreferences
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.Postcard as RoutePostcard
import app.resources3.AppStyleResources
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.util3.AppEnvUtil
import app.util3.PermissionUtil
import app.util3.StatusBarUtil

@StabilityInferred(parameters = 0)
class HeaderModule(homeFragment: HomeFragment) : BaseHomeModule(homeFragment) {
    /**
     * Resolved through findView on first access rather than when the module is constructed.
     */
    private val appBarLayoutLazy = lazy { findView<AppBarLayout>(ViewIds.abl_home_title_container) }
    private val appBarLayout: AppBarLayout get() = appBarLayoutLazy.value

    private val statusBarLazy = lazy { findView<View>(ViewIds.v_home_status_bar) }
    private val statusBarView: View get() = statusBarLazy.value

    /**
     * Assigned only in onPause; until then the location text update and the posted tip are skipped
     * by the safe calls.
     */
    private var locationView: TextView? = null

    private val searchHintLazy = lazy { activityContext.getString(StringIds.search_merchant_product) }
    private val searchHint: String get() = searchHintLazy.value

    /**
     * Created once, on first use, with the fragment's bus; every scroll, bind and status-bar
     * decision goes through this instance.
     */
    private val presenterLazy = lazy { PromoteTopBar(activityContext, homeFragment.busSupport) }
    private val presenter: PromoteTopBar get() = presenterLazy.value

    private var addressTipWindow: PopupWindow? = null
    private var locationTipWindow: PopupWindow? = null

    /**
     * AppBarLayout offsets run from 0 down to -totalScrollRange, so the starting value 1 never
     * matches and the first callback is always processed; onHomeRefresh resets it to 1 for the
     * same reason.
     */
    private var lastOffset = 1

    /**
     * Repeated callbacks with an unchanged offset are ignored, so the presenter only sees real
     * movement.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        if (verticalOffset == lastOffset) {
            return@OnOffsetChangedListener
        }
        lastOffset = verticalOffset
        // Scrolling more than 5 px up hides the second-floor views: an offset of -6 hides them, -5
        // does not.
        if (verticalOffset < -5) {
            homeFragment.getViews().setVisible(false, ViewIds.cl_home_second_floor_header, ViewIds.cl_home_second_floor)
        }
        presenter.onScrolled(views, appBarLayout.totalScrollRange, verticalOffset)
        // Fully collapsed when the offset magnitude equals the range; for example, a range of 300
        // and an offset of -300 dismisses both tips.
        if (appBarLayout.totalScrollRange == Math.abs(verticalOffset)) {
            dismissTips()
        }
        // Pull-to-refresh is allowed only while the app bar is fully expanded.
        homeFragment.srlRefresh.setEnableRefresh(verticalOffset == 0)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // List scrolls are ignored while the fragment is inactive.
            if (!homeFragment.isActive()) {
                return
            }
            presenter.updateTopBgMargin(views, homeFragment.engine.getLayoutManager())
        }
    }

    /**
     * Each banner row is a TextView showing the keywords of one SearchHotWordBean.
     */
    private val searchTextAdapter = object : TextBanner.BannerAdapter2<SearchHotWordBean?>() {
        override fun bindView(convertView: View, position: Int) {
            // The bean is stored as a tag so that openSearch can recover it from whichever view is
            // currently shown.
            convertView.setTag(ViewIds.v_tag_object, getData()?.get(position))
            (convertView as? TextView)?.text = getData()?.get(position)?.keywords
        }

        override fun createView(parent: ViewGroup): View {
            return LayoutInflater.from(activityContext).inflate(LayoutIds.layout_home_header_search_text, parent, false)
        }
    }

    /**
     * Clicks on tv_tip go to homeFragment's click listener; onViewClick handles tv_tip by
     * dismissing addressTipWindow.
     */
    private fun createAddressTip(): PopupWindow {
        val view = homeFragment.getLayoutInflater().inflate(LayoutIds.layout_home_adderss_tip, null)
        view.findViewById<TextView>(ViewIds.tv_tip).setOnClickListener(homeFragment)
        return PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = false
            animationStyle = AppStyleResources.Theme_Base_Dialog
        }
    }

    /**
     * Built the same way as the address tip; the tv_open click is handled in onViewClick.
     */
    private fun createLocationUnableTip(): PopupWindow {
        val view = homeFragment.getLayoutInflater().inflate(LayoutIds.layout_home_location_unable_tip, null)
        view.findViewById<TextView>(ViewIds.tv_open).setOnClickListener(homeFragment)
        return PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = false
            animationStyle = AppStyleResources.Theme_Base_Dialog
        }
    }

    /**
     * The tracker flag is set before the tip is posted, so later refreshes skip it. The tip also
     * needs missing location permission and a true isChinaOrHuawei check.
     */
    private fun showLocationUnableTip() {
        if (!BannerShowTracker.isShown && !AppStartupHelper.hasLocationPermission(homeFragment.activityCtx) && AppEnvUtil.isChinaOrHuawei()) {
            BannerShowTracker.isShown = true
        } else {
            return
        }
        // Posted on locationView's queue, so nothing happens while locationView is null.
        locationView?.post { showLocationTipDelayed(this) }
    }

    private fun showLocationTipDelayed(module: HeaderModule) {
        val activity1 = module.homeActivity
        // The popup is created only when the host activity exists and is on the home tab.
        if (activity1 == null || !activity1.isHomeTab) {
            return
        }
        module.locationTipWindow = module.createLocationUnableTip()
        module.locationTipWindow?.showAsDropDown(module.locationView, DensityUtils.dpToPx(20F), 0)
    }

    /**
     * Reads the banner's currently shown text. Any text other than the default hint becomes
     * hintKeywords. Only a placeholder tap (fromPlaceholder) also copies the tagged bean's
     * keywords and tagList as the actual query. For example, tapping v_search_bg while "pizza"
     * shows sets both the hint and the keywords from the bean. Tapping it while the default hint
     * shows sets neither.
     */
    private fun openSearch(fromPlaceholder: Boolean = false) {
        homeFragment.getAnaly().sendEvent("search_click")
        SpmUtils.report(homeFragment.getPage(), SpmParams(homeFragment.screenName).setButtonName("\u641c\u7d22"))
        val viewParams = MainSearchViewParams()
        val curShowView = findView<TextBanner>(ViewIds.tb_home_search_content).getCurShowView()
        (curShowView as? TextView)?.let { textView ->
            val content = textView.text.toString()
            if (content != searchHint) {
                viewParams.setHintKeywords(content)
            }
            if (fromPlaceholder && StringUtils.isNotEmpty(viewParams.hintKeywords)) {
                (textView.getTag(ViewIds.v_tag_object) as? SearchHotWordBean)?.let { hotWordBean ->
                    viewParams.keywords = hotWordBean.keywords
                    viewParams.keywordsType = "\u8fd0\u8425\u63a8\u8350\u8bcd"
                    viewParams.tagList = hotWordBean.tagList
                }
            }
            // hotSearch is filled only when the current banner view is a TextView.
            viewParams.hotSearch = homeViewModel.localHomeLiveData.value?.hotSearch
        }
        homeFragment.getNavi().navigate("/app/ui/sale/search/main/MainSearchActivity", viewParams) { postcard ->
            startSearchTransition(postcard)
        }
    }

    /**
     * Scene-transition options are attached to the route postcard before navigation starts.
     */
    private fun startSearchTransition(postcard: RoutePostcard) {
        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(homeFragment.getActivity() as FragmentActivity)
        postcard.withOptionsCompat(compat)
    }

    override fun observeHomeData() {
        views.setOnClickListener(ViewIds.tv_home_location, ViewIds.cl_home_search_container, ViewIds.iv_home_message, ViewIds.v_search_bg, ViewIds.iv_home_scan)
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        views.getView<RecyclerView>(ViewIds.rv_home_content).addOnScrollListener(onScrollListener)
        // On an address-change event, the action inside addOrDoAction shows loading, runs both
        // address helpers and then refreshes the view model with the new address.
        LiveDataCache.getInstance().getLiveData<AddressBean>("event_key_home_address_changed").observe(homeFragment.getViewLifecycleOwner()) {
            homeFragment.addOrDoAction(it!!) { addressBean ->
                homeFragment.getMsgBox().showLoading()
                onAddressChanged()
                homeViewModel.refreshAddress(addressBean as AddressBean, 3)
            }
            // Set whenever the fragment's view is visible when the event arrives, independent of
            // the action above.
            if (homeFragment.isViewVisible()) {
                homeViewModel.filtering = true
            }
        }

        // Any change in the unread count hides the message tip, whatever the value.
        LiveDataCache.getInstance().getLiveData<Int>("event_key_un_read_msg_num").observe(homeFragment.getViewLifecycleOwner()) {
            presenter.hideMessageTip(views)
        }
    }

    /**
     * Rebinds the banner to a single entry holding the default hint, so real hot words appear only
     * after the next onHomeRefresh.
     */
    override fun onPause() {
        locationView = findView<TextView>(ViewIds.tv_home_location)
        findView<TextBanner>(ViewIds.tb_home_search_content).setAdapter(searchTextAdapter)
        searchTextAdapter.setData(listOf(SearchHotWordBean().also { it.keywords = searchHint }))
        findView<TextBanner>(ViewIds.tb_home_search_content).observeLifecycle(homeFragment)
        presenter.hideMessageTip(views)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(HeaderModule::class.java, view)
        // Click dispatch for the five registered header views plus the two tip views.
        if (view.id == ViewIds.tv_home_location) {
            homeFragment.getNavi().navigate("/app/ui/account/address/select/SelectAddressActivity", SelectAddressViewParams())
            dismissTips()
        } else if (view.id == ViewIds.cl_home_search_container) {
            openSearch()
        } else if (view.id == ViewIds.v_search_bg) {
            openSearch(true)
        } else if (view.id == ViewIds.tv_tip) {
            addressTipWindow?.dismiss()
        } else if (view.id == ViewIds.tv_open) {
            dismissTips()
            // Passes two callbacks: the first starts the permission request, the second opens
            // address selection.
            ImagePicker.checkLocationService(homeFragment, {
                requestLocationPermission()
            }, {
                openAddressSelect(this)
            }
            )
        } else if (view.id == ViewIds.iv_home_message) {
            AppStartupHelper.goMessageCenter(homeFragment)
        } else if (view.id == ViewIds.iv_home_scan) {
            homeFragment.getNavi().navigate("/app/ui/other/scan/ScanCodeActivity")
        }
    }

    private fun openAddressSelect(module: HeaderModule) {
        module.homeFragment.getNavi().navigate("/app/ui/account/address/select/SelectAddressActivity", SelectAddressViewParams())
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationPermission() {
        PermissionUtil.requestLocationPermissionForFragment(homeFragment)
            .observe(homeFragment) {
                // Only a result equal to 1 continues to the loading indicator and the location
                // fetch.
                if (it != null && it == 1) {
                    homeFragment.getMsgBox().showLoading()
                    PandaLocation(homeFragment.activityCtx).getCurrentLocation()
                        .observe(homeFragment) {
                            it?.let { location ->
                                AppPreferences.getInstance().homeLocation = LocationModel(location)
                                homeViewModel.refreshAddress(
                                    AddressBean(location.latitude.toString(),
                                        location.longitude.toString()))
                            }
                        }
                }
            }
    }

    /**
     * Called on every home (re)load. It collapses no state from before: the offset tracking,
     * status bar and expanded app bar are all reset without animation.
     */
    override fun onHomeRefresh(refresh: Boolean) {
        lastOffset = 1
        presenter.resetStatusBar(views)
        appBarLayout.setExpanded(true, false)
        homeViewModel.addressLiveData.value?.let {
            // Shows addLocation, or addCity when addLocation is empty.
            locationView?.text = if (StringUtils.isEmpty(it.addLocation)) it.addCity else it.addLocation
        }
        var hotWordBeans = homeViewModel.getHomeData(refresh)?.hotSearch
        // When there are no hot words, the banner falls back to the single default-hint entry so
        // it is never empty.
        if (hotWordBeans.isNullOrEmpty()) {
            hotWordBeans = listOf(SearchHotWordBean().also { it.keywords = searchHint })
        }
        searchTextAdapter.setData(hotWordBeans)
        // The two tips are exclusive per call. With isUpgradeNeeded true the location tip is
        // skipped, and on a non-refresh call showAddressTip shows the address tip and clears the
        // flag.
        if (!AppPreferences.getInstance().isUpgradeNeeded) {
            showLocationUnableTip()
        }
        if (!refresh) {
            showAddressTip()
        }
        presenter.bind(views, homeViewModel.getHomeData(refresh))
    }

    /**
     * Shown at most once per true isUpgradeNeeded value, because the flag is cleared before the
     * popup is created.
     */
    private fun showAddressTip() {
        if (AppPreferences.getInstance().isUpgradeNeeded) {
            AppPreferences.getInstance().isUpgradeNeeded = false
            addressTipWindow = createAddressTip()
            addressTipWindow?.showAsDropDown(locationView, DensityUtils.dpToPx(20f), 0)
        }
    }

    private fun onAddressChanged() {
        AddressChangeHelper.handle(homeFragment)
        AddressEventHelper.handle(homeFragment)
    }

    fun dismissTips() {
        addressTipWindow?.dismiss()
        locationTipWindow?.dismiss()
    }

    /**
     * With the top bar enabled, light icons are used only when the bar is not transparent at the
     * top; otherwise light icons are always set.
     */
    fun updateStatusBarMode() {
        if (presenter.isTopEnabled) {
            StatusBarUtil.setActivityLightStatusBarIcons(homeFragment.getActivity(), !presenter.isTransparentAtTop())
            return
        }
        StatusBarUtil.setActivityLightStatusBarIcons(homeFragment.getActivity(), true)
    }

    override fun onFirstShow() {
        StatusBarUtil.setDefaultWindowStatusBar(homeFragment.getActivity())
        StatusBarUtil.setStatusBarPadding(statusBarView)
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        appBarLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(activityContext), 0, 0)
    }

    companion object
}
