/*
 * Hosts a two-page fresh-shopping screen: a home page and a category page in a ViewPager2 linked
 * to a TabLayout, a cart fragment in its own container, a bottom-right floating advert and an
 * invite banner. The page shows its content only when applyPlatformInfo finds a positive value in
 * LanvaRioManager.cacheTimestamp and platform info with positive portal and region ids; otherwise
 * it shows an empty state. Platform info comes from the launch params, from AppPreferences, or
 * again after an address-change event, and each source ends in applyPlatformInfo. The view model
 * feeds floating-advert data and message strings through LiveData. Activity results, back presses
 * and tab selection all move between the two pages by position.
 */
package com.zalnonex.app.pandah4a.ui.fresh.main

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.home.trackAdvertClick
import app.advert2.AdvertImageController
import app.flags.LiveDataCache
import app.flags.SearchTracker
import fresh.cart.LanvaRioManager
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.qualalix.AppPreferences
import resources.R
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.util3.StatusBarUtil
import app.fresh.util.AnalyticsEvents

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.LanvaRioFragment
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.CategoryViewParams
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdvertBean
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.FloatAdvertBean
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.InviteAdvertBean
import com.zalnonex.app.pandah4a.ui.fresh.main.adapter.BeldeNiaViewPagerAdapter
import com.zalnonex.app.pandah4a.ui.fresh.main.entity.BeldeNiaViewParams
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchViewParams
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dimenResToPx
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlin.math.abs

/**
 * PF 主壳：两 Tab + ViewPager2。
 *
 * Tab 切到非首页时隐藏右下角浮窗。
 */
@Route(path = BeldeNiaActivity.PATH, extras = 1)
class BeldeNiaActivity : BaseAnalyticsActivity<BeldeNiaViewParams, BeldeNiaViewModel>(){

    /** 右下角浮窗。 */
    val floatAdvertController: AdvertImageController by lazy { createFloatAdvertController() }
    /**
     * Order matters: index 0 is the home page and index 1 the category page. Tab handling, back
     * handling and the clickProductId start page all rely on these positions. The category page
     * reads clickProductId when the list is first accessed.
     */
    private val fragmentList: ArrayList<Fragment> by lazy { createFragmentList() }
    /**
     * Resolved to pixels once, on first use, and reused for every margin change.
     */
    private val discountHeight: Int by lazy { createDiscountHeight() }

    private fun createFloatAdvertController(): AdvertImageController {
        return AdvertImageController(binding.ivFloatAdvert)
    }

    private fun createFragmentList(): ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(navi.createFragment("/app/ui/fresh/home/main/FreshHomeFragment"))
        list.add(
            navi.createFragmentWithParams(
                "/app/ui/fresh/category/main/CategoryFragment",
                CategoryViewParams(viewParams.clickProductId)
            )
        )
        return list
    }

    private fun createDiscountHeight(): Int {
        return dimenResToPx(this, R.dimen.fresh_bottom_discount_height)
    }

    /** 底部购物车优惠条显隐时调整浮窗底边距。 */
    private fun setFloatAdMargin(isDiscountShow: Boolean) {
        // Only margin-aware layout params are changed; any other params type leaves the margin
        // untouched.
        binding.clFloatAd.layoutParams?.run {
            if (this is ViewGroup.MarginLayoutParams) {
                bottomMargin = if (isDiscountShow) {
                    discountHeight
                } else 0
            }
        }
    }

    override fun getScreenName(): String {
        return "PF首页"
    }

    override fun getViewCode(): Int {
        return 20162
    }

    /**
     * Most branches dispatch on the clicked view's id. The floating advert and the invite banner
     * read their targets from the view tag that handleFloatAd and the advert controller set.
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(BeldeNiaActivity::class.java, view)
        val trackViewId = view.id
        when (trackViewId) {
            R.id.iv_title_back -> {
                onBackPressedDispatcher.onBackPressed()
            }

            R.id.tv_fresh_main_search -> {
                navi.navigate("/app/ui/fresh/search/FreshSearchMainActivity", SearchViewParams())
            }

            R.id.iv_float_advert -> {
                // Reports and opens the link only when the tag holds an AdvertBean. A missing or
                // different tag makes the click do nothing.
                if (view.tag is AdvertBean) {
                    SpmUtils.report(page, SpmParams(screenName).add("x"))
                    val adTag = view.tag as AdvertBean
                    WebProtocolUtils.callPage(this, adTag.deepLink)
                    analy.trackAdvertClick("右下角浮窗", adTag.adBuriedPoint)
                    AnalyticsEvents.trackResourceClick(this, "右下角浮窗", adTag.adBuriedPoint)
                }
            }

            R.id.tv_empty_action -> {
                navi.navigate(
                    "/app/ui/account/address/select/SelectAddressActivity", SelectAddressViewParams()
                )
            }

            R.id.cl_invite_ad -> {
                // A tag of any other type gives a null link to callPage.
                WebProtocolUtils.callPage(this, (view.tag as? InviteAdvertBean)?.deepLink)
            }

            else -> {}
        }
    }

    /**
     * Wires three observers: floating-advert visibility, message strings, and floating-advert
     * data. All are bound to this activity's lifecycle.
     */
    override fun bindData(argsBundle: Bundle) {
        // 浮窗状态变化：当前为首页 Tab 时重置浮窗。
        floatAdvertController.getVisibleState().observe(this) { status: Boolean? ->
            this.handleSwitchEvent(status)
        }

        viewModel.getStringLiveData().observe(this) { hint: String? ->
            showMessage(hint)
        }

        viewModel.getFloatAdvertLiveData().observe(this) { bean: FloatAdvertBean? ->
            this.handleFloatAd(bean)
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        binding.tlBeldeNiaHeader.setPadding(0, statusBarHeight, 0, 0)
        binding.clBeldeNiaHeader.layoutParams?.run {
            if (this is ViewGroup.MarginLayoutParams) {
                // Places the header content below a 52dp bar plus the status bar, matching the top
                // padding given to tlBeldeNiaHeader. For example, at density 3 with a 24dp status
                // bar, 156 + 72 = 228px.
                topMargin = dpToPx(52f) + statusBarHeight
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Swiping is disabled, so pages change only through tab taps or code calls to
        // setCurrentItem.
        binding.vpBeldeNia.isUserInputEnabled = false

        // Launch params take priority. Otherwise the stored regionCode string is parsed as JSON
        // into platform info. A null or unparsable value leads applyPlatformInfo to the empty
        // state.
        var freshPlatformInfoBean = viewParams.freshPlatformInfoBean
        if (freshPlatformInfoBean == null) {
            val regionCode: String? = AppPreferences.getInstance().regionCode
            freshPlatformInfoBean = JsonUtils.fromJson(regionCode, FreshPlatformInfoBean::class.java)
        }
        applyPlatformInfo(freshPlatformInfoBean)
    }

    override fun initVariable(argsBundle: Bundle) {
        val lanvaRioManager = LanvaRioManager.get()
        // The store id from the launch params becomes the value that applyPlatformInfo checks for
        // being positive.
        lanvaRioManager.cacheTimestamp = viewParams.storeId
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            binding.ivTitleBack,
            binding.ivFloatAdvert,
            binding.tvBeldeNiaSearch,
            binding.tvEmptyAction,
            binding.clInviteAd
        )

        // On the first tab, the floating advert is reset and the invite banner comes back only if
        // handleFloatAd stored an invite in its tag. On any other tab, both are hidden.
        binding.tlBeldeNia.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                applyTabTextStyle(tab)
                if (tab?.position == 0) {
                    floatAdvertController.stopAndReset()
                    if (binding.clInviteAd.tag != null) {
                        ViewUtils.setViewsVisible(binding.clInviteAd)
                    }
                } else {
                    floatAdvertController.hideIfVisible()
                    ViewUtils.setViewsGone(binding.clInviteAd)
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            // Reverses applyTabTextStyle: a regular typeface and 14sp text.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    if (it is TextView) {
                        it.paint?.typeface = Typeface.DEFAULT
                    }
                }
                tab?.customView?.let {
                    if (it is TextView) {
                        it.textSize = 14f
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Fades the header to white over the first 60dp of collapse, or over the whole scroll
        // range if that is shorter. Example at density 3: fadeRange is 180px, and with a 300px
        // scroll range an offset of 90 gives alpha 0.5, so 127 of 255. A scroll range of 0 makes
        // the offset check true at once, giving alpha 1 instead of dividing by zero.
        binding.ablBeldeNia.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset: Int ->
            val offset = abs(verticalOffset)
            val fadeRange = dpToPx(60f)
            val totalScrollRange = fadeRange.coerceAtMost(binding.ablBeldeNia.totalScrollRange)
            val alpha: Float = if (offset >= totalScrollRange) 1f else offset.toFloat() / totalScrollRange
            val backgroundDrawable = ContextCompat.getDrawable(this, R.color.c_ffffff)
            backgroundDrawable?.let {
                if (binding.flLanvaRio.visibility == View.VISIBLE) {
                    // mutate() keeps the alpha change from affecting other users of the same
                    // drawable resource. The white background is applied only while the cart
                    // container is visible, so the empty state keeps its own header colour.
                    it.mutate().alpha = (255 * alpha).toInt()
                    binding.tlBeldeNiaHeader.background = it
                }
            }
            // The search box switches to a grey background as soon as any fade has begun.
            binding.tvBeldeNiaSearch.setBackgroundResource(
                if (alpha > 0) R.drawable.bg_rect_f1f1f1_radius_16
                else R.drawable.bg_rect_ffffff_radius_16
            )
        })

        // An address change does not pass its address on. It only triggers a new platform-info
        // fetch in onAddressChanged.
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_home_address_changed", AddressBean::class.java)
            .observe(this) { addressBean: AddressBean? ->
                this.onAddressChanged(
                    addressBean
                )
            }
    }

    override fun createContentView(): View {
        return binding.root
    }

    private fun configureTab(adapter: BeldeNiaViewPagerAdapter, tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.layout_fresh_main_tab)
        tab.setText(adapter.getTabTitle(position))
    }

    /** 选中 Tab 的字体加粗、放大。 */
    private fun applyTabTextStyle(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            if (it is TextView) {
                it.paint?.typeface = Typeface.DEFAULT_BOLD
            }
        }
        tab?.customView?.let {
            if (it is TextView) {
                it.textSize = 17f
            }
        }
    }

    /** 切换到路由 path 对应的 fragment 页（用 [buildRoute] 反查实际 fragment class）。 */
    private fun navigateToFragment(path: String) {
        // Resolves the route to its destination class and selects the page whose fragment has
        // exactly that runtime class. Example: the category path matches index 1.
        buildRoute(path)?.let { route ->
            var index = -1
            for ((i, fragment) in fragmentList.withIndex()) {
                if (fragment.javaClass == route.destination) {
                    index = i
                    break
                }
            }
            binding.vpBeldeNia.setCurrentItem(index, true)
        }
    }

    /** 构建并补全路由信息；补全失败时记录日志，仍返回已构建的 postcard。 */
    private fun buildRoute(routePath: String): Postcard? {
        // Returns null only if build throws. If only completion throws, the postcard comes back
        // without a filled-in destination.
        var routeMeta: Postcard? = null
        try {
            routeMeta = ARouter.getInstance().build(routePath)
            LogisticsCenter.completion(routeMeta)
            return routeMeta
        } catch (exception: Exception) {
            ToastUtils.logError(BeldeNiaActivity::class.java, "Navigation", exception)
            return routeMeta
        }
    }

    /** 门店与平台信息有效时展示主页内容，否则展示空页。 */
    private fun applyPlatformInfo(platformInfo: FreshPlatformInfoBean?) {
        val lanvaRioManager = LanvaRioManager.get()
        val cacheTimestamp = lanvaRioManager.cacheTimestamp
        // Example: cacheTimestamp 12, portalId 3 and regionId 5 show the content. A null or zero
        // in any of these shows the empty state.
        if (cacheTimestamp != null && cacheTimestamp > 0 && platformInfo != null && platformInfo.portalId > 0 && platformInfo.regionId > 0) {
            lanvaRioManager.platformInfo = platformInfo

            ViewUtils.setViewsGone(binding.clEmpty)
            ViewUtils.setViewsVisible(binding.tlBeldeNia, binding.tvBeldeNiaSearch, binding.clBeldeNiaHeader, binding.vpBeldeNia, binding.flLanvaRio)
            // The cart fragment is put in fl_fresh_cart under the tag that findCartFragment
            // searches. runOnCommit defers showCartFragmentIfNeeded until the transaction has run,
            // so that lookup then finds the attached fragment.
            val cartFragment = findCartFragment()
            cartFragment?.let {
                currentFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_fresh_cart, it, "fresh_cart_fragment_tag")
                    .show(it)
                    .runOnCommit {
                        showCartFragmentIfNeeded()
                    }
                    .commitAllowingStateLoss()
            }

            viewModel.fetchFloatAdvert()
            // A launch deeplink goes through the string LiveData to showMessage. It is then
            // cleared, so a later applyPlatformInfo call from an address change does not open it
            // again.
            if (viewParams.freshDeeplink?.hasContent() == true) {
                viewModel.getStringLiveData().postValue(viewParams.freshDeeplink)
                viewParams.freshDeeplink = ""
            }
            lanvaRioManager.refresh()
            // Each valid call builds a new adapter and mediator over the same lazily created
            // fragment list.
            val adapter = BeldeNiaViewPagerAdapter(this@BeldeNiaActivity, fragmentList)
            binding.vpBeldeNia.adapter = adapter
            TabLayoutMediator(
                binding.tlBeldeNia,
                binding.vpBeldeNia
            ) { tab: TabLayout.Tab, position: Int ->
                configureTab(
                    adapter, tab, position
                )
            }.attach()

            // A positive clickProductId opens the category page without animation. The bold tab
            // style is applied directly to whichever tab starts selected.
            if (viewParams.clickProductId > 0) {
                binding.vpBeldeNia.setCurrentItem(1, false)
                applyTabTextStyle(binding.tlBeldeNia.getTabAt(1))
            } else {
                applyTabTextStyle(binding.tlBeldeNia.getTabAt(0))
            }
            analy.emit("pf_page_browse") {
                it.put("pf_source_page_name", page.pageName)
                it.put("pf_page_name", screenName)
            }

            return
        }
        // Empty state: only the address-selection prompt stays visible, and the header gets a
        // fixed grey background.
        ViewUtils.setViewsVisible(binding.clEmpty)
        ViewUtils.setViewsGone(binding.tlBeldeNia, binding.tvBeldeNiaSearch, binding.clBeldeNiaHeader, binding.vpBeldeNia, binding.flLanvaRio)
        binding.tlBeldeNiaHeader.setBackgroundResource(R.color.c_f1f1f1)
    }

    private fun showMessage(hint: String?) {
       BaseApplication.getInstance().getHelper().open(hint)
    }

    fun findCartFragment(): LanvaRioFragment? {
        // Returns the attached cart fragment if one is found by tag. Otherwise it creates a new
        // one through navi, which is returned only if it is a LanvaRioFragment.
        val tempFragment = currentFragmentManager.findFragmentByTag("fresh_cart_fragment_tag") ?: navi.createFragment("/app/ui/fresh/cart/LanvaRioFragment")

        return if (tempFragment is LanvaRioFragment) tempFragment
        else null
    }

    /**
     * Runs after the cart commit. It optionally opens the cart goods list, then links the cart's
     * discount bar visibility to the floating advert's bottom margin.
     */
    private fun showCartFragmentIfNeeded() {
        if (viewParams.isShowCartListView) {
            findCartFragment()?.showCartGoodsListViewDelay()
        }
        findCartFragment()?.setDiscountViewVisibilityCallback { discountVisible ->
            setFloatAdMargin(discountVisible)
        }
    }

    private fun onAddressChanged(addressBean: AddressBean?) {
        // The address bean itself is not used. Each event starts a fresh platform-info request,
        // and its result is observed here.
        viewModel.fetchPlatformInfo().observe(this) { platformInfo: FreshPlatformInfoBean? ->
            onAddressPlatform(platformInfo)
        }
    }

    /** 未设置有效门店时采用平台默认门店，再刷新页面。 */
    private fun onAddressPlatform(platformInfo: FreshPlatformInfoBean?) {
        val lanvaRioManager = LanvaRioManager.get()
        val cacheTimestamp = lanvaRioManager.cacheTimestamp
        // A positive store value already set is kept. Only a null or non-positive value is
        // replaced by the platform's default shop id, which may itself be null.
        if (cacheTimestamp == null || cacheTimestamp <= 0) {
            lanvaRioManager.cacheTimestamp = platformInfo?.defaultShopId
        }
        applyPlatformInfo(platformInfo)
    }

    fun openCategory(id: Long) {
        navigateToFragment("/app/ui/fresh/category/main/CategoryFragment")
        // Switches to the category page first, then posts the category id through the view model.
        viewModel.getUnPeekLongLiveData().postValue(id)
    }

    fun openInviteAd(inviteId: Long?) {
        // Refetches the floating advert for the given invite id. When an id is present, it is also
        // added to SearchTracker extras before returning to the home page.
        viewModel.fetchFloatAdvert(inviteId)
        inviteId?.let {
            SearchTracker.addExtras(mapOf("inviteAdId" to it.toString()))
        }
        navigateToFragment("/app/ui/fresh/home/main/FreshHomeFragment")
    }

    /** 浮窗状态变化时，若当前在首页 Tab 则重置浮窗。 */
    private fun handleSwitchEvent(status: Boolean?) {
        // The reported status is ignored. Only the current page decides whether the advert is
        // reset.
        if (binding.vpBeldeNia.currentItem == 0) {
            floatAdvertController.stopAndReset()
        }
    }

    /** 加载浮窗广告，并展示邀请广告。 */
    private fun handleFloatAd(floatAdvertBean: FloatAdvertBean?) {
        floatAdvertController.loadAdvert(floatAdvertBean?.adVO)
        // The tag first takes the invite object or null, so a missing invite clears the tag that
        // onTabSelected and the banner click depend on.
        val showInvite = floatAdvertBean?.inviteAdDTO != null
        binding.clInviteAd.tag = floatAdvertBean?.inviteAdDTO
        ViewUtils.setViewsVisibleIf(showInvite, binding.clInviteAd)
        floatAdvertBean?.inviteAdDTO?.let { inviteBean ->
            binding.tvInviteAdTitle.text = inviteBean.adTitle
            binding.tvInviteAdSubtitle.text = inviteBean.adSubTitle
            binding.clInviteAd.tag = inviteBean
            // An enableStatus of 0 still shows the banner, and also shows its subtitle as a toast.
            if (inviteBean.enableStatus == 0) {
                msgBox.showToast(inviteBean.adSubTitle)
            }
        }
    }

    companion object {
        const val PATH: String = "/app/ui/fresh/main/BeldeNiaActivity"
    }

    override fun getViewModelClass(): Class<BeldeNiaViewModel> {
        return BeldeNiaViewModel::class.java
    }

    override fun onDestroyFirstCall() {
        LanvaRioManager.get().release()
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Result 3008 opens the category page with the returned category id, defaulting to 0.
        if (resultModel.resultCode == 3008) {
            openCategory(
                resultModel.resultIntent.getLongExtra("pf_key_category_id", 0L)
            )
        } else if (resultModel.resultCode == 3007) {
            // Result 3007 opens the home page for the invite. An absent or zero id is treated as
            // no invite.
            val inviteId = resultModel.resultIntent.getLongExtra(
                "pf_key_invite_ad_id",
                0L
            )
            openInviteAd(if (inviteId == 0L) null else inviteId)
        } else {
            // Any other result is forwarded to each BaseMvvmFragment held directly by this
            // activity's fragment manager.
            val fMList = ArrayList<BaseMvvmFragment<*, *>>()
            for (fragmentObj in currentFragmentManager.fragments) {
                if (fragmentObj !is BaseMvvmFragment<*, *>) {
                    continue
                }
                fMList.add(fragmentObj)
            }
            for (pair in fMList) {
                pair.onActivityResult(
                    resultModel.requestCode,
                    resultModel.resultCode, resultModel
                        .resultIntent
                )
            }
        }
    }

    override fun onHandleBackPressed() {
        // Back leaves the activity only from the home page. From the category page it returns to
        // the home page instead.
        if (binding.vpBeldeNia.currentItem == 0) {
            super.onHandleBackPressed()
        } else {
            navigateToFragment("/app/ui/fresh/home/main/FreshHomeFragment")
        }
    }

    override fun getMsgBox(): LoadingView {
        // The loading presenter is created on first request and reused after that.
        if (messageBox == null) {
            messageBox = LoadingBoxPresenter(this)
        }
        return messageBox
    }

    override fun finish() {
        // Every finish reports result code 3001 to the caller, whatever path closed the page.
        setResult(3001)
        super.finish()
    }
}
