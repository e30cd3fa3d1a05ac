/*
 * Runs the home screen as a bottom-tab container. Each tab index maps to a BottomBarFragmentModel
 * built once by HomeCalsaTecTip. That model's fragment is created on first selection and is
 * afterwards hidden and shown in one container view rather than rebuilt. Clicks pass through
 * onViewClick to navigateToTab, then switchTab and selectTab, which restyle the tabs and move
 * currentModel. Each loadingState emission from the view model runs initTabFlow. It decides what
 * the shared take-self slot stands for, and whether the separate pay and supermarket entries
 * appear. Startup waits for privacy acceptance and deep-link handling before initHomeFlow selects
 * home and starts requests, pop windows and polling.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.resources3.AnimRes as AnimIds
import app.shortcut.AppState
import app.shortcut.SafeGuardManager
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseFragment
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListContainerViewParams
import com.zalnonex.app.pandah4a.ui.other.common.helper.GoogleAdModHelper
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.BottomBarFragmentModel
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.ConfigDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.OrderPopTipDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.SuperMarketStatusDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.EnHomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.listener.IFilterProcess
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HeaderModule
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import datashare.DataShareBridge
import datashare.DataShareBridgeProvider
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import app.flags.LanguageManager
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.flags.SearchTracker
import app.home.helper.BannerShowTracker
import app.home.tip.DeepLinkHomeGate
import app.home.tip.HomeCalsaTecTip
import app.chat.notify.ImManager
import location.LocationCache as LocaleUtils
import com.zalnonex.app.pandah4a.ui.other.common.manager.CommonMessagePollManager
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.HomePopWindowManager as PopWindowManager
import app.popup.NotificationPermissionController
import app.popup.PrivacyPopupTask
import app.popup.UpdateVersionController
import app.qualalix.AppPreferences
import app.push.MessagePollManager
import app.popup.reissue.ReissueRedManager
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import scheduler.TaskScheduler
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.advert.AppStartupHelper
import app.util3.StatusBarUtil
import app.tracker.PageInfo

/**
 * Registered in the router under PATH. It also acts as a DataShareBridgeProvider by handing out
 * the lazily built bridge over the wv_data_share web view.
 */
@Route(path = HomeContainerActivity.PATH, extras = 3)
class HomeContainerActivity : BaseFrontOfPaymentActivity<HomeViewParams, HomeContainerViewModel>(),
    DataShareBridgeProvider {
    override fun getContentViewResId(): Int {
        return LayoutIds.activity_home_container
    }

    override fun getScreenName(): String {
        return "首页"
    }

    override fun isNeedTrackView(): Boolean {
        return false
    }

    override fun getViewCode(): Int {
        return 101
    }

    /**
     * The tracked page follows the fragment of the current tab, so it changes with every tab
     * switch. Before any tab is selected, getTrackPage receives null.
     */
    override fun getPage(): PageInfo {
        val currentModel = currentModel
        return getTrackPage(currentModel?.contentFragment)
    }

    private val calsaTecTipLazy: Lazy<HomeCalsaTecTip> = lazy { HomeCalsaTecTip() }
    /**
     * The tab models are built once and cached. Every lookup by index therefore returns the same
     * objects, which is what lets the rest of the class compare models with == to find the
     * selected tab.
     */
    private val tabModelsLazy: Lazy<SparseArray<BottomBarFragmentModel>> =
        lazy { calsaTecTip.createBottomBarModels() }
    /**
     * Model of the tab whose fragment is on screen. It is null until the first successful
     * selectTab.
     */
    private var currentModel: BottomBarFragmentModel? = null
    /**
     * Set by the first back press and cleared by a task scheduled 2000 ms later; a second press
     * while it is true takes the exit path in onKeyDown.
     */
    private var backPressed = false
    /**
     * True while a pop tip with an order number is held. It is kept apart from the view's
     * visibility so switchTab can show the tip again when the home tab returns.
     */
    private var orderTipVisible = false
    private var bottomBarHidden = false
    /**
     * Lazy, so viewParams is read only when the gate is first used, not while the activity object
     * is being constructed.
     */
    private val deepLinkHomeLazy: Lazy<DeepLinkHomeGate> =
        lazy { DeepLinkHomeGate(this, viewParams) }
    override fun fitSystemBarToWindow() {
    }

    override fun getViewModelClass(): Class<HomeContainerViewModel> {
        return HomeContainerViewModel::class.java
    }

    /**
     * The key joins this instance's hashCode with the class name. A new activity instance
     * therefore asks for a different key and receives its own view model from the store.
     */
    override fun createViewModel(): HomeContainerViewModel {
        return ViewModelProvider(this).get(
            hashCode().toString() + ":" + HomeContainerActivity::class.java.canonicalName, viewModelClass
        )
    }

    /**
     * User id seen at creation or at the last change; checkUserChanged compares the stored id
     * against it after other pages return.
     */
    private var lastUserId = AppPreferences.getInstance().userId
    /**
     * Records which tab the shared take-self slot currently stands for: TAB_SELF, TAB_LOCAL_LIFE
     * or TAB_LOCAL_LIFE_M. It starts as TAB_SELF, so the first updateCalsaTecLabel(TAB_SELF) does
     * nothing.
     */
    private var currentTabIndex = 2
    /**
     * False only while TAB_LOCAL_LIFE occupies the shared take-self slot. It is set in
     * updatePayTab and read by selectTab to decide whether the pay tab gets the selected look.
     */
    private var payTabVisible = true
    /**
     * Run every time showShopChannel handles a supermarket status in a Chinese or English locale.
     * It is replaced only through setPendingRunnable, so the same runnable may run more than once.
     */
    private var pendingRunnable: Runnable? = null
    private val calsaTecTip: HomeCalsaTecTip
        get() = calsaTecTipLazy.value
    private val tabModels: SparseArray<BottomBarFragmentModel>
        get() = tabModelsLazy.value
    private val deepLinkHome: DeepLinkHomeGate
        get() = deepLinkHomeLazy.value
    /**
     * Not cached: each read first puts a fresh HomeViewParams into the intent extras under
     * key_view_params, then asks navi for a new home fragment with viewParams.
     * showBottomBarNavPages stores the result in the model, so it is read only while the home
     * model has no fragment.
     */
    private val homeFragment: Fragment
        get() {
            intent.putExtra("key_view_params", HomeViewParams())
            return navi.createFragmentWithParams("/app/ui/sale/home/main/HomeFragment", viewParams)
        }

    /**
     * The web view lookup waits until the bridge is first requested, so it must not be asked for
     * before the content view exists. In this class, bindData is where that first request happens.
     */
    private val bridgeLazy = lazy {
        DataShareBridge(findViewById<View>(ViewIds.wv_data_share) as WebView, this)
    }

    override fun getDataShareBridge(): DataShareBridge {
        return bridgeLazy.value
    }

    /**
     * Both local-life indices map to the group store list. TAB_SUPERMARKET and any unknown index
     * yield null, and showBottomBarNavPages then commits an empty transaction and leaves the model
     * unchanged.
     */
    private fun getCurrentFragment(i: Int): Fragment? {
        return when (i) {
            TAB_LOCAL_LIFE, TAB_LOCAL_LIFE_M -> navi.createFragment("/app/ui/group/storelist/GroupStoreListFragment")
            TAB_HOME -> {
                return homeFragment
            }
            TAB_SELF -> {
                return navi.createFragment("/app/ui/calsatec/main/HomeCalsaTecFragment")
            }
            TAB_ORDER -> {
                OrderListContainerViewParams().run {
                    return navi.createFragmentWithParams("/app/ui/order/list/OrderListContainerNewFragment", this)
                }
            }
            TAB_MINE -> {
                return navi.createFragment("/app/ui/account/main/AccountFragment")
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Reuses the fragment stored on the model and creates one only on first visit. In a single
     * transaction the previous fragment is hidden, then the new one is either shown again or added
     * to fl_home_container_content.
     */
    private fun showBottomBarNavPages(i: Int) {
        val bottomBarFragmentModel = tabModels.get(i)
        var fragment = bottomBarFragmentModel.contentFragment
        if (fragment == null) {
            fragment = getCurrentFragment(i)
        }
        // commitAllowingStateLoss lets the switch run even after the activity state was saved, at
        // the cost that this change may be missing after a restore.
        supportFragmentManager.beginTransaction().apply {
            if (fragment != null) {
                // selectTab calls this before updating currentModel, so currentModel here is still
                // the outgoing tab; that is the fragment being hidden.
                currentModel?.contentFragment?.let { hide(it) }
                if (fragment.isAdded) {
                    (fragment as? HomeTabContainer)?.onRevisit()
                    show(fragment)
                } else {
                    add(ViewIds.fl_home_container_content, fragment)
                }
                bottomBarFragmentModel.contentFragment = fragment
            }
        }.commitAllowingStateLoss()
    }

    /**
     * The six page tabs go through switchTab. TAB_SUPERMARKET never selects a page: it only tracks
     * the click and may open a web page. Any other value is ignored. Callers pass userClick false
     * to stop a repeated selection from scrolling the current page.
     */
    fun navigateToTab(tabIndex: Int, userClick: Boolean = true) {
        when (tabIndex) {
            TAB_HOME, TAB_SELF, TAB_ORDER, TAB_MINE, TAB_LOCAL_LIFE, TAB_LOCAL_LIFE_M -> {
                switchTab(tabIndex, userClick)
                return
            }
            TAB_SUPERMARKET -> {
                onSuperMarketTabClick()
            }
        }
    }

    fun switchTab(tabIndex: Int, userClick: Boolean = true) {
        (currentModel?.contentFragment as? HomeTabContainer)?.processTabClick(tabIndex)
        selectTab(tabIndex, userClick)
        // Visibility is recomputed after selectTab. If the target tab was not selectable,
        // currentModel did not change and these values reflect the tab that stayed.
        getViews().setVisible(
            isHomeTab && orderTipVisible,
            ViewIds.fl_home_order_tip
        )
        if (isHomeTab) {
            // Returning to home refreshes the reissue red marker and any home data the helper
            // considers stale.
            ReissueRedManager.getInstance().refresh()
            calsaTecTip.refreshHomeIfStale()
        }
        getViews().setVisible(isHomeTab && calsaTecTip.isTipShowing(), ViewIds.g_jump_take_self_tip)
        // Opening the take-self page clears its red dot and dismisses the floating take-self tip.
        if (tabIndex == TAB_SELF) {
            getViews().setVisible(false, ViewIds.iv_home_container_nav_tab_take_self_tip)
            calsaTecTip.hideTip(this)
        }
        if (tabIndex == TAB_LOCAL_LIFE || tabIndex == TAB_LOCAL_LIFE_M) {
            // Setting the guard flag here makes updatePayTabTip keep the pay bubble hidden from
            // then on.
            AppState.isGuardActive = true
            getViews().setVisible(false, ViewIds.g_home_pay_tab_tip)
        }
        // Status bar icons must match the tab now shown, so this runs last, after currentModel has
        // settled.
        refreshHeaderStatusBar()
    }

    /**
     * Re-selecting the current tab is routed to onSameTabClick. Otherwise an unselectable target
     * stops here with nothing changed. The outgoing tab is then unstyled (text deselected, not
     * bold, Lottie reset to frame 0), the page is swapped, and the incoming tab is styled.
     */
    private fun selectTab(tabIndex: Int, userClick: Boolean) {
        val bottomBarFragmentModel = tabModels.get(tabIndex)
        if (bottomBarFragmentModel == currentModel) {
            onSameTabClick(userClick)
            return
        }
        if (!isTabSelectable(tabIndex, bottomBarFragmentModel)) {
            return
        }
        currentModel?.let {
            getViews().findView<TextView>(it.tabNameId).isSelected = false
            ViewUtils.setBoldText(false, getViews().findView<TextView>(it.tabNameId))
            getViews().findView<LottieAnimationView>(it.tabIconId).progress = 0f
            getViews().findView<LottieAnimationView>(it.tabIconId).cancelAnimation()
            // Runs while currentModel is still the outgoing tab, so it swaps the home icon groups
            // back only when leaving home.
            toggleHomeTabAnim(false)
        }
        showBottomBarNavPages(tabIndex)
        val selectedModel = tabModels.get(tabIndex)
        currentModel = selectedModel
        // The pay tab keeps its unselected look while it is shown as its own entry.
        if (tabIndex != TAB_LOCAL_LIFE || !payTabVisible) {
            getViews().findView<TextView>(selectedModel.tabNameId).isSelected = true
            ViewUtils.setBoldText(true, getViews().findView<TextView>(selectedModel.tabNameId))
            getViews().findView<LottieAnimationView>(selectedModel.tabIconId).playAnimation()
        }
        // Runs after currentModel moved, so it acts only when the new tab is home.
        toggleHomeTabAnim(true)
    }

    /**
     * Only user taps count. The current fragment must implement HomeScrollable, and the action
     * comes from the integer tag that updateHomeTabIcon stores on the tab icon. Tag 1 scrolls to
     * the recommend section, tag 2 scrolls to the top, and any other tag or no tag does nothing.
     */
    private fun onSameTabClick(userClick: Boolean) {
        if (!userClick) {
            return
        }
        val model = currentModel ?: return
        val currentFragment = model.contentFragment as? HomeScrollable ?: return
        val tabTag = findViewById<View>(model.tabIconId).getTag(ViewIds.v_tag_object) as? Int
        if (tabTag != null && tabTag == 1) {
            currentFragment.scroll2Recommend()
            trackTabClick("推荐")
            return
        }
        if (tabTag != null && tabTag == 2) {
            currentFragment.scroll2Top()
            trackTabClick("返回")
        }
    }

    /**
     * The tip dot is hidden even when no status has loaded yet. Status type 2 picks the local-life
     * label and any other type picks the supermarket label. That label is used for both the click
     * event and the SPM channel. The page opens only when isOpen is 1 and the URL is not empty.
     */
    private fun onSuperMarketTabClick() {
        getViews().setVisible(false, ViewIds.iv_home_super_market_tip)
        val value = viewModel.superMarketStatus ?: return
        val supermarketName = if (2 == value.type) "本地生活" else "超市"
        analy.trackWith("element_click") { builder ->
            builder.put(
                "element_content",
                supermarketName + "（底部tab）"
            )
        }
        val spmParams = SpmParams(
            this.page.pageName
        )
        spmParams.setChannel(supermarketName + "频道")
        SpmUtils.track(this.page, spmParams)
        if (value.isOpen == 1 && StringUtils.isNotEmpty(value.supermarketUrl)) {
            WebProtocolUtils.callPage(
                this,
                value.supermarketUrl
            )
        }
    }

    /**
     * Home is always selectable. TAB_LOCAL_LIFE requires the pay entry flag, so a missing config
     * refuses it. TAB_SELF and TAB_LOCAL_LIFE_M share one slot: only the index the slot currently
     * stands for passes, and only while its label is not GONE. For example, with the slot on
     * TAB_LOCAL_LIFE_M, a request for TAB_SELF returns false. Other tabs need their label not to
     * be GONE.
     */
    private fun isTabSelectable(tabIndex: Int, model: BottomBarFragmentModel): Boolean {
        when (tabIndex) {
            TAB_HOME -> return true
            TAB_LOCAL_LIFE -> return viewModel.config?.isLocalLifePayEntryShow == true
            TAB_SELF, TAB_LOCAL_LIFE_M -> {
                if (currentTabIndex != tabIndex || getViews().findView<TextView>(model.tabNameId).visibility == View.GONE) {
                    return false
                }
            }
            else -> return getViews().findView<TextView>(model.tabNameId).visibility != View.GONE
        }
        return true
    }

    /**
     * A HomeFragment lets its HeaderModule set the status bar mode; any other content gets
     * setActivityLightStatusBarIcons with true.
     */
    private fun refreshHeaderStatusBar() {
        if (currentModel?.contentFragment is HomeFragment) {
            val headerModule = (currentModel?.contentFragment as HomeFragment)
                .getListenerModule { it is HeaderModule } as HeaderModule?
            headerModule?.updateStatusBarMode()
        } else {
            StatusBarUtil.setActivityLightStatusBarIcons(this, true)
        }
    }

    /**
     * Acts only while home is the current tab. Passing true shows the animated home icon group and
     * hides the static one; passing false does the reverse.
     */
    private fun toggleHomeTabAnim(show: Boolean) {
        if (isHomeTab) {
            ViewUtils.setViewsVisibleIf(
                !show, getViews().findView<View>(ViewIds.g_home_container_nav_tab_home)
            )
            ViewUtils.setViewsVisibleIf(
                show,
                getViews().findView<View>(ViewIds.g_home_container_nav_tab_home_anim)
            )
        }
    }

    /**
     * Runs on every loadingState emission. The slot index is resolved once and the same value is
     * passed to updateTabs and updatePayTab, so the slot and the pay entry cannot disagree.
     */
    private fun initTabFlow() {
        val tabIndex = resolveTabIndex()
        viewModel.config?.let { updateTabs(it, tabIndex) }
        viewModel.superMarketStatus?.let { showShopChannel(it) }
        updatePayTab(tabIndex)
    }

    /**
     * Order of priority: map mode first, then take-self, then dine-in pay. Null means the slot is
     * hidden, and a missing config also gives null. Example: map mode off, user pack config on,
     * autoRefresh on, pay entry on and supermarket open. Here isLocalLifePayReady is true, so
     * take-self is skipped. The last branch also fails because the supermarket is open, so the
     * result is null.
     */
    private fun resolveTabIndex(): Int? {
        val config = viewModel.config ?: return null
        if (config.isLocalLifeMapModeOpen) {
            return TAB_LOCAL_LIFE_M
        }
        if (config.isUserPackConfig && AppState.autoRefresh && !isLocalLifePayReady) {
            return TAB_SELF
        }
        return if (config.isLocalLifePayEntryShow && !isSuperMarketOpen) {
            TAB_LOCAL_LIFE
        } else null
    }

    /**
     * True when the pay entry is enabled and the supermarket is open. resolveTabIndex then never
     * returns TAB_LOCAL_LIFE, so pay keeps its own entry instead of taking the slot.
     */
    private val isLocalLifePayReady: Boolean
        get() {
            val config = viewModel.config
            return config != null && config.isLocalLifePayEntryShow && isSuperMarketOpen
        }

    /**
     * Requires isOpen equal to 1 and a Chinese or English locale, the same locale test that
     * showShopChannel applies before showing the tab.
     */
    private val isSuperMarketOpen: Boolean
        get() {
            val status = viewModel.superMarketStatus
            return status != null && status.isOpen == 1 &&
                    (LanguageManager.getInstance().isAppLocaleChinese() || LocaleUtils.isEnglish())
        }

    /**
     * If the pay entry was switched off while the pay tab is on screen, the screen falls back to
     * home. For a local-life index the slot switches over to it. Otherwise the map page is left if
     * open, the slot label returns to take-self, and the slot is either hidden (null index) or
     * shown according to config.
     */
    private fun updateTabs(config: ConfigDataBean, tabIndex: Int?) {
        if (!config.isLocalLifePayEntryShow && currentModel == tabModels.get(TAB_LOCAL_LIFE)) {
            navigateToTab(TAB_HOME)
        }
        updatePayTabTip(config, tabIndex)
        if (tabIndex != null && (tabIndex == TAB_LOCAL_LIFE_M || tabIndex == TAB_LOCAL_LIFE)) {
            switchToCalsaTec(tabIndex)
        } else {
            if (currentModel == tabModels.get(TAB_LOCAL_LIFE_M)) {
                navigateToTab(TAB_HOME)
            }
            updateCalsaTecLabel(TAB_SELF)
            if (tabIndex == null) {
                hideCalsaTecTabItem()
            } else {
                updateCalsaTecTab(config)
            }
        }
    }

    /**
     * The early return avoids reloading the Lottie asset when nothing changed. Both local-life
     * variants use the same map animation and differ only in their label text.
     */
    private fun updateCalsaTecLabel(tabIndex: Int) {
        if (currentTabIndex == tabIndex) {
            return
        }
        currentTabIndex = tabIndex
        val (anim, nameId) = when (tabIndex) {
            TAB_LOCAL_LIFE -> localLifeMapJson to StringIds.home_container_tab_dine_in_pay
            TAB_LOCAL_LIFE_M -> localLifeMapJson to StringIds.group_checkout_tab_title
            else -> "home_tab_take_self.json" to StringIds.filter_msg_send_type_self
        }
        (getViews().findView<LottieAnimationView>(ViewIds.iv_home_container_nav_tab_take_self)).setAnimation(
            anim
        )
        getViews().setText(ViewIds.tv_home_container_nav_tab_take_self, getString(nameId))
    }

    /**
     * 0 and 8 are the values of View.VISIBLE and View.GONE. The slot is shown only with user pack
     * config. The red dot stays until openCalsaTec records a click on the tab.
     */
    private fun updateCalsaTecTab(config: ConfigDataBean) {
        calsaTecTip.animateBottomTab(
            getViews().findView(ViewIds.g_home_container_nav_tab_take_self),
            if (config.isUserPackConfig) 0 else 8
        )
        if (!config.isUserPackConfig) {
            dismissCalsaTecTip()
        }
        // The remember-login flag is cleared before opening, so CalsaTecActivity opens at most
        // once each time the flag is set.
        if (config.isUserPackConfig && !AppPreferences.getInstance().isClickCalsaTecTab) {
            getViews().setVisible(true, ViewIds.iv_home_container_nav_tab_take_self_tip)
            if (AppPreferences.getInstance().isRememberLogin) {
                AppPreferences.getInstance().setRememberLogin(false)
                navi.openPage("/app/ui/calsatec/main/CalsaTecActivity")
            }
        } else {
            getViews().setVisible(false, ViewIds.iv_home_container_nav_tab_take_self_tip)
        }
    }

    /**
     * When the pay model is current, its styling is forced here. It gets the selected look with
     * the Lottie at its last frame while it lives in the slot (payTabVisible false), and the
     * unselected look at frame 0 while it has its own entry.
     */
    private fun updatePayTab(tabIndex: Int?) {
        payTabVisible = tabIndex == null || tabIndex != TAB_LOCAL_LIFE
        val config = viewModel.config
        ViewUtils.setViewsVisibleIf(
            config != null && config.isLocalLifePayEntryShow && payTabVisible,
            getViews().findView<View>(ViewIds.g_home_container_nav_tab_pay)
        )
        val item = tabModels.get(TAB_LOCAL_LIFE)
        if (item == currentModel) {
            val selected = !payTabVisible
            getViews().findView<TextView>(item.tabNameId).isSelected = selected
            ViewUtils.setBoldText(selected, getViews().findView<TextView>(item.tabNameId))
            getViews().findView<LottieAnimationView>(item.tabIconId).progress =
                if (!payTabVisible) 1f else 0f
        }
    }

    /**
     * The bubble needs either local-life mode, non-empty bubble text, and the guard flag unset.
     * Its arrow sits under the separate pay entry when that entry is enabled and the slot is not
     * TAB_LOCAL_LIFE, and under the take-self slot otherwise. Reassigning layoutParams makes the
     * new constraints take effect.
     */
    private fun updatePayTabTip(config: ConfigDataBean, tabIndex: Int?) {
        ViewUtils.setViewsVisibleIf(
            (config.isLocalLifePayEntryShow || config.isLocalLifeMapModeOpen)
                    && StringUtils.hasContent(config.pandaPayBubbleText) && !AppState.isGuardActive,
            getViews().findView<View>(ViewIds.g_home_pay_tab_tip)
        )
        getViews().setText(ViewIds.tv_home_pay_tab_tip, config.pandaPayBubbleText)
        val anchorId = if (config.isLocalLifePayEntryShow && tabIndex != TAB_LOCAL_LIFE)
            ViewIds.v_home_container_nav_tab_pay else ViewIds.v_home_container_nav_tab_take_self
        val tipArrow = getViews().findView<View>(ViewIds.iv_home_pay_tab_tip_down)
        val layoutParams = tipArrow.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = anchorId
        layoutParams.endToEnd = anchorId
        tipArrow.layoutParams = layoutParams
    }

    /**
     * In any other locale nothing changes here, and pendingRunnable is not run. isOpen equal to 1
     * shows the tab and its icon; any other value hides them.
     */
    private fun showShopChannel(value: SuperMarketStatusDataBean) {
        if (LanguageManager.getInstance().isAppLocaleChinese() || LocaleUtils.isEnglish()) {
            val showShopTab = 1 == value.isOpen
            updateSuperMarketTab(showShopTab, value)
            calsaTecTip.animateBottomTab(
                getViews().findView(ViewIds.g_home_container_nav_tab_super_market),
                if (showShopTab) 0 else 8
            )
            calsaTecTip.showMarketTabIcon(
                showShopTab,
                getViews().findView<View>(ViewIds.iv_home_super_market_tip) as ImageView
            )
            pendingRunnable?.run()
        }
    }

    /**
     * Runs only for a shown tab. Type 2 uses the local-life animation and the server's tabName
     * (empty text when that is null). Other types use the supermarket animation and string.
     */
    private fun updateSuperMarketTab(
        showShopTab: Boolean,
        value: SuperMarketStatusDataBean
    ) {
        if (showShopTab) {
            val isLocalLife = 2 == value.type
            (getViews().findView<View>(ViewIds.iv_home_container_nav_tab_super_market) as LottieAnimationView?)?.setAnimation(
                if (isLocalLife) "home_tab_local_life.json" else "home_tab_supermarket.json"
            )
            val tabName = if (isLocalLife)
                value.tabName else getString(StringIds.home_container_tab_supermarket)
            (getViews().findView<View>(ViewIds.tv_home_container_nav_tab_super_market) as TextView?)?.setText(
                tabName ?: ""
            )
        }
    }


    /**
     * Hides the whole slot group along with its red dot and floating tip, so no take-self hint
     * stays on screen without its tab.
     */
    private fun hideCalsaTecTabItem() {
        calsaTecTip.animateBottomTab(
            getViews().findView(ViewIds.g_home_container_nav_tab_take_self),
            View.GONE
        )
        getViews().setVisible(false, ViewIds.iv_home_container_nav_tab_take_self_tip)
        dismissCalsaTecTip()
    }

    /**
     * Works only while the activity is active. Type 1 selects the recommend animation, with an
     * English variant. Type 2 selects the return-up animation, and anything else selects the plain
     * home animation. The type is stored as the icon's tag, so repeating the same type does not
     * replay the animation; onSameTabClick reads the same tag.
     */
    fun updateHomeTabIcon(tabContainerType: Int) {
        if (isActive) {
            var anim = "home_tab_home.json"
            when (tabContainerType) {
                1 -> anim =
                    if (LocaleUtils.isEnglish()) "home_tab_home_to_recommend_en.json" else "home_tab_home_to_recommend.json"
                2 -> anim = "home_tab_home_return_up.json"
            }
            val view =
                getViews().findView<View>(ViewIds.iv_home_container_nav_tab_home) as LottieAnimationView
            val tag = view.getTag(ViewIds.v_tag_object) as? Int
            if (tag == null || tag != tabContainerType) {
                view.setTag(ViewIds.v_tag_object, tabContainerType)
                view.setAnimation(anim)
                view.playAnimation()
            }
        }
    }

    /**
     * Only the fragment of the current tab is asked to refresh, and only if it implements
     * IRefreshData4ReturnForegroundListener.
     */
    fun refreshDataOnReturnForeground() {
        (currentModel?.contentFragment as? IRefreshData4ReturnForegroundListener)?.refreshData()
    }

    /**
     * The account tip dot shows until the member highlight preference is set; tapping the account
     * tab also hides it for the current session.
     */
    override fun initView(savedInstanceState: Bundle) {
        super.initView(savedInstanceState)
        ViewUtils.setViewsVisibleIf(
            !AppPreferences.getInstance().isShowAccountMemberHighlight,
            getViews().findView<View>(ViewIds.v_home_container_nav_tab_account_tip)
        )
    }

    override fun initVariable(savedInstanceState: Bundle) {
        // Enable transitions.
        this.supportRequestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        // English mode for the helper follows the stored translate preference on each creation.
        calsaTecTip.setEnglishMode(AppPreferences.getInstance().isUsI18nTranslateEnabled)
    }

    override fun onResume() {
        super.onResume()
        // refreshOnForeground is handed to onNoDeepLink, which decides whether it runs. The
        // remaining calls run on every resume.
        deepLinkHome.onNoDeepLink { refreshOnForeground() }
        CommonMessagePollManager.checkAndRestartPoll()
        MessagePollManager.pollIfDue()
        SearchTracker.clear()
        if (isHomeTab) {
            calsaTecTip.refreshHomeIfStale()
        }
    }

    private fun refreshOnForeground() {
        viewModel.fetchOrderPopTip()
    }

    /**
     * The ten ids bound here are exactly the ones onViewClick checks.
     */
    override fun initListener(savedInstanceState: Bundle) {
        getViews().bindClicks(
            ViewIds.v_home_container_nav_tab_account, ViewIds.v_home_container_nav_tab_home,
            ViewIds.v_home_container_nav_tab_order, ViewIds.v_home_container_nav_tab_super_market,
            ViewIds.v_bottom_mask, ViewIds.iv_home_order_tip_arrow,
            ViewIds.cl_home_order_tip, ViewIds.v_home_container_nav_tab_take_self,
            ViewIds.v_home_container_nav_tab_pay, ViewIds.tv_home_pay_tab_tip
        )
        // Login status events refresh all view model data only when a user is logged in, so logout
        // events change nothing here.
        LiveDataCache.getInstance().getLiveData<Int>("event_key_refresh_login_status")
            .observe(this, { _: Int? ->
                if (LoginManager.getInstance().isLoggedIn) {
                    refreshViewModel()
                }
            })
    }

    fun refreshViewModel() {
        viewModel.requestAll()
    }

    /**
     * The slot now stands for a local-life variant. A user on the take-self page, or on the map
     * page while the slot moves to dine-in pay, is sent home first because that page no longer
     * matches the slot. This runs before updateCalsaTecLabel changes currentTabIndex.
     */
    private fun switchToCalsaTec(fallbackTab: Int) {
        if (currentModel == tabModels.get(TAB_SELF) || fallbackTab == TAB_LOCAL_LIFE && currentModel == tabModels.get(
                TAB_LOCAL_LIFE_M
            )
        ) {
            navigateToTab(TAB_HOME)
        }
        updateCalsaTecLabel(fallbackTab)
        calsaTecTip.animateBottomTab(
            getViews().findView(ViewIds.g_home_container_nav_tab_take_self),
            View.VISIBLE
        )
        getViews().setVisible(false, ViewIds.iv_home_container_nav_tab_take_self_tip)
        dismissCalsaTecTip()
    }

    fun dismissCalsaTecTip() {
        calsaTecTip.hideTip(this)
    }

    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        // The countdown and refresh timer are stopped and the pop window queue is torn down, so
        // none of them call back into a destroyed activity.
        calsaTecTip.cancelCountDown()
        viewModel.unregisterRefreshTimer()
        PopWindowManager.getInstance().destroy()
    }

    override fun onStop() {
        super.onStop()
        // The refresh timer is unregistered when the screen stops as well, not only on destroy.
        viewModel.unregisterRefreshTimer()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key event of a press is handled, so holding the key does not count as a
        // double press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // Back first returns to the home tab, then closes the home second floor. Only after
            // that does the two-press rule apply, and a handled back press always returns true.
            if (backToFirstTabIfNeeded()) {
                return true
            }
            if ((currentModel?.contentFragment as? HomeFragment)?.goHomeFromSecondFloor() == true) {
                return true
            }
            if (backPressed) {
                BaseApplication.getInstance().clearCache(0L)
            } else {
                msgBox.showToast(StringIds.exist_msg_info)
                backPressed = true
                TaskScheduler.getInstance().schedule(2000L) {
                    backPressed = false
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns false until the home fragment has been created once, so an early back press goes
     * straight to the double-press check.
     */
    private fun backToFirstTabIfNeeded(): Boolean {
        val homeEntry = tabModels.get(TAB_HOME)
        if (homeEntry.contentFragment != null && tabModels.get(TAB_HOME) != currentModel) {
            switchTab(TAB_HOME)
            return true
        }
        return false
    }

    /**
     * After accepted privacy, the prompt flag is cleared and deep-link handling decides when
     * initHomeFlow runs. Otherwise the privacy dialog leads to the same path once accepted. The
     * observers and other setup below are registered either way, so later config loads still reach
     * initTabFlow.
     */
    override fun bindData(savedInstanceState: Bundle) {
        if (AppPreferences.getInstance().isPrivacyAccepted) {
            AppPreferences.getInstance().setPromptShown(false)
            deepLinkHome.handleDeepLinkOnStart(isActivityFirstCreate) { initHomeFlow() }
        } else {
            AppStartupHelper.showPrivacyStatementDialog(this, Runnable { onPrivacyAccepted() })
            AppPreferences.getInstance().setPromptShown(true)
        }

        viewModel.loadingState.observe(this) {
            initTabFlow()
        }
        viewModel.popTipLiveData.observe(this, ::processOrderPopTip)
        getDataShareBridge().attachToWebView()
        SensorsManager.getInstance()
            .profileSet("bu_device_id", AppPreferences.getInstance().deviceId)
        SafeGuardManager.getInstance().checkSafety(AppPreferences.getInstance().referrer)
        if (!ImManager.isSdkInitialized()) ImManager.scheduleLogin()
        GoogleAdModHelper(this).init(this)
    }

    private fun onPrivacyAccepted() {
        deepLinkHome.handleDeepLinkOnStart(isActivityFirstCreate) { initHomeFlow() }
    }

    /**
     * Resets the stored home address id, then selects home. Pop windows are queued in the order
     * privacy, version update, notification permission before showing starts. Data requests and
     * message polling begin last.
     */
    private fun initHomeFlow() {
        AppPreferences.getInstance().setKeyHomeSelAddressId(0).apply()
        navigateToTab(TAB_HOME)
        AppStartupHelper.requestCommonConfig()
        PopWindowManager.getInstance().addObserver(PrivacyPopupTask(this))
            .addObserver(UpdateVersionController(this, viewModel))
            .addObserver(NotificationPermissionController(this))
            .beginShowPopWindow()
        viewModel.requestAll()
        viewModel.fetchOrderPopTip()
        viewModel.fetchEvaluationOff()
        AppStartupHelper.requestDefaultData()
        MessagePollManager.startPolling()
    }

    /**
     * Two 200 ms animators run together. Hiding a bar measured at 150 px moves its bottom margin
     * from 0 to -150 while the content's bottom margin goes from 48.5 dp to 0. Showing reverses
     * both. The bar height comes from measuredHeight, so the bar must have been measured first.
     */
    fun animateBottomNav(visible: Boolean) {
        bottomBarHidden = !visible
        val bottomBar = getViews().findView<View>(ViewIds.cl_home_nav_tab_container)
        val holderAnimator = ValueAnimator.ofInt(
            if (visible) bottomBar.measuredHeight else 0,
            if (visible) 0 else bottomBar.measuredHeight
        )
        holderAnimator.duration = 200L
        holderAnimator.addUpdateListener {
            val layoutParams = bottomBar.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = -NumberUtils.toInt(it.animatedValue)
            bottomBar.layoutParams = layoutParams
        }
        holderAnimator.start()

        val holder = getViews().findView<View>(ViewIds.fl_home_container_content) as FrameLayout
        val contentAnimator = ValueAnimator.ofInt(
            if (!visible) DisplayUtils.dpToPx(48.5f) else 0,
            if (visible) DisplayUtils.dpToPx(48.5f) else 0
        )
        contentAnimator.duration = 200L
        contentAnimator.addUpdateListener {
            val layoutParams = holder.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = NumberUtils.toInt(it.animatedValue)
            holder.layoutParams = layoutParams
        }
        contentAnimator.start()
    }

    override fun onActivityResultInner(model: ActivityResultModel) {
        super.onActivityResultInner(model)
        // When the language check fails, the result is not handled any further here.
        if (!calsaTecTip.checkLanguage(tabModels)) {
            return
        }
        // handleHomeReady receives initHomeFlow and a result handler. In the handler, a
        // go-back-home action selects its type (TAB_HOME by default) if that is not already
        // current. The result is passed to the current fragment only when it is an active
        // BaseView, and then the user change check runs.
        deepLinkHome.handleHomeReady({ initHomeFlow() }) {
                model.bundleOp.ifPresent { bundle: Bundle ->
                    if ("action_go_back_home" == bundle.getString("action")) {
                        val type = bundle.getInt("type", TAB_HOME)
                        if (tabModels.get(type) != currentModel) {
                            navigateToTab(type)
                        }
                    }
                }
                (currentModel?.contentFragment as? BaseView<*>)?.apply {
                    if (isActive) currentModel?.contentFragment?.onActivityResult(
                        model.requestCode,
                        model.resultCode,
                        model.resultIntent
                    )
                }
                checkUserChanged()
            }
    }

    /**
     * Any change of user id hides the tip; a new one is fetched only for an id above 0. Example: 0
     * to 123 hides and then fetches, while 123 to 0 only hides.
     */
    private fun checkUserChanged() {
        if (lastUserId != AppPreferences.getInstance().userId) {
            hideOrderTip()
            lastUserId = AppPreferences.getInstance().userId
            if (lastUserId > 0) {
                viewModel.fetchOrderPopTip()
            }
        }
    }

    /**
     * Publishes the false state on the shared event key so observers elsewhere see it, then hides
     * the view.
     */
    private fun hideOrderTip() {
        orderTipVisible = false
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_home_container_order_tip", Boolean::class.java)
            .setValue(orderTipVisible)
        getViews().setVisible(false, ViewIds.fl_home_order_tip)
    }

    /**
     * An empty order number hides the tip. Otherwise the tip is shown only on the home tab, and
     * switchTab re-shows it later. The static text appears first, then countdown ticks replace it
     * using whole seconds, so 65000 ms left shows as 65.
     */
    private fun processOrderPopTip(value: OrderPopTipDataBean) {
        if (StringUtils.isNullOrEmpty(value.orderSn)) {
            hideOrderTip()
            return
        }
        orderTipVisible = true
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_home_container_order_tip", Boolean::class.java)
            .setValue(orderTipVisible)
        getViews().setVisible(isHomeTab, ViewIds.fl_home_order_tip)
        getViews().setText(
            ViewIds.tv_home_order_tip_status,
            value.orderViewStatusStr
        )
        updateOrderTipIcon(value)
        updateOrderTipInfo(value.orderViewDesc, calsaTecTip.buildTipText(value), false)
        calsaTecTip.startCountDown(
            value.leftCountDown, this
        ) { remainingCountDown: Long ->
            updateOrderTipInfo(
                value.orderViewDesc, calsaTecTip.createCountDownText(
                    remainingCountDown / 1000
                ), true
            )
        }
    }

    /**
     * Icon type 1 shows the pay icon, type 2 the horseman icon, and anything else the store icon.
     */
    private fun updateOrderTipIcon(value: OrderPopTipDataBean) {
        val imageView =
            getViews().findView<View>(ViewIds.iv_home_order_tip_icon) as ImageView
        when (value.iconType) {
            1 -> imageView.setImageResource(DrawableIds.ic_home_order_tip_icon_pay)
            2 -> imageView.setImageResource(DrawableIds.ic_home_order_tip_icon_horseman)
            else -> imageView.setImageResource(DrawableIds.ic_home_order_tip_icon_store)
        }
    }

    /**
     * The countdown is filled into the description. On countdown ticks (countDownOnly true) the
     * line also hides when the countdown text is empty; the first call passes false, so it shows
     * whenever the filled text has content.
     */
    private fun updateOrderTipInfo(desc: String?, countDown: String?, countDownOnly: Boolean) {
        val tipInfo = calsaTecTip.fillPlaceholder(desc, countDown)
        getViews().setVisible(
            StringUtils.hasContent(tipInfo) && (!countDownOnly || StringUtils.hasContent(countDown)),
            ViewIds.tv_home_order_tip_info
        )
        getViews().setText(
            ViewIds.tv_home_order_tip_info,
            tipInfo
        )
    }

    /**
     * A negative right margin is read as the tip being slid aside, so a tap slides it back. Only a
     * tap on the fully shown tip opens the order from the latest pop tip value.
     */
    private fun onOrderTipClick() {
        val container = getViews().findView<View>(ViewIds.cl_home_order_tip)
        val params = container.layoutParams as FrameLayout.LayoutParams
        if (params.rightMargin < 0) {
            calsaTecTip.slideTip(container, false)
            return
        }
        viewModel.popTipLiveData.value?.let { showOrderDetail(it) }
    }

    /**
     * Order types 0 and 5 open the normal detail page and 3 opens the point order page. Other
     * types open nothing, but the click is still tracked.
     */
    private fun showOrderDetail(value: OrderPopTipDataBean) {
        val params = OrderDetailsViewParams(value.orderSn, 0)
        when (value.orderType) {
            0 -> navi.openPageWithParams(
                "/app/ui/order/detail/main/normal/OrderDetailActivity", params
            )
            3 -> navi.openPageWithParams(
                "/app/ui/order/detail/main/point/PointOrderDetailActivity", params
            )
            5 -> navi.openPageWithParams(
                "/app/ui/order/detail/main/normal/OrderDetailActivity", params
            )
            else -> {}
        }
        analy.trackWith("order_float_click") { builder ->
            builder.put(
                "order_title",
                value.orderViewStatusStr
            )
        }
    }

    private fun trackTabClick(item: String) {
        analy.track("home_tab_click", "tab_type", item)
    }

    /**
     * The loaded animation's own duration is replaced by 250 ms before it starts, and visibility
     * is set right after starting it.
     */
    fun animateBottomMask(show: Boolean) {
        val mask = getViews().findView<View>(ViewIds.v_bottom_mask)
        val animationId = if (show) AnimIds.dialog_push_in else AnimIds.dialog_push_out
        val animation = AnimationUtils.loadAnimation(mask.context, animationId)
        animation.duration = ANIMATION_DURATION
        mask.startAnimation(animation)
        ViewUtils.setViewsVisibleIf(show, mask)
    }

    /**
     * Called from a tap on the bottom mask. The home fragment passes the call to its listener
     * module that implements IFilterProcess; other tabs must implement IFilterProcess themselves.
     */
    private fun hideFilterPanel() {
        currentModel?.also {
            if (it.contentFragment is HomeFragment) {
                val listenerModule = (it.contentFragment as HomeFragment)
                    .getListenerModule { module -> module is IFilterProcess } as IFilterProcess?
                listenerModule?.hideFilterPanel()
            } else if (it.contentFragment is IFilterProcess) {
                (it.contentFragment as IFilterProcess).hideFilterPanel()
            }
        }
    }

    val currentContentFragment: Fragment?
        get() = currentModel?.contentFragment

    /**
     * Both home fragment classes count as home. The value is false before the first tab is
     * selected.
     */
    val isHomeTab: Boolean
        get() = (currentModel?.contentFragment is HomeFragment ||
                currentModel?.contentFragment is EnHomeFragment)
    val isOrderTipVisible: Boolean
        get() = getViews().findView<View>(ViewIds.fl_home_order_tip).visibility == View.VISIBLE

    override fun isCurrentView(currentFragment: BaseFragment): Boolean {
        // Uses identity, so only the exact fragment instance held by the current model matches.
        return currentModel?.contentFragment === currentFragment
    }

    override fun onViewClick(v: View) {
        TrackInstrument.trackViewOnClick(HomeContainerActivity::class.java, v)
        val viewId = v.id
        if (viewId == ViewIds.v_home_container_nav_tab_home) {
            navigateToTab(TAB_HOME)
        } else if (viewId == ViewIds.v_home_container_nav_tab_super_market) {
            navigateToTab(TAB_SUPERMARKET)
        } else if (viewId == ViewIds.v_home_container_nav_tab_take_self) {
            // Tapping the slot while it stands for take-self tracks the click and records it
            // through openCalsaTec. Otherwise it navigates to whichever local-life index the slot
            // holds.
            if (currentTabIndex == TAB_SELF) {
                analy.track(
                    "pickup_click",
                    "click_area",
                    "自取按钮"
                )
                openCalsaTec()
            } else {
                navigateToTab(currentTabIndex)
            }
        } else if (viewId == ViewIds.v_home_container_nav_tab_order) {
            navigateToTab(TAB_ORDER)
        } else if (viewId == ViewIds.v_home_container_nav_tab_account) {
            analy.trackWith("element_click") { builder ->
                builder.put(
                    "element_content", "我的"
                )
            }
            ViewUtils.setViewsGone(getViews().findView<View>(ViewIds.v_home_container_nav_tab_account_tip))
            navigateToTab(TAB_MINE)
        } else if (viewId == ViewIds.v_bottom_mask) {
            hideFilterPanel()
        } else if (viewId == ViewIds.iv_home_order_tip_arrow) {
            calsaTecTip.slideTip(getViews().findView<View>(ViewIds.cl_home_order_tip), true)
        } else if (viewId == ViewIds.cl_home_order_tip) {
            onOrderTipClick()
        } else if (viewId == ViewIds.v_home_container_nav_tab_pay) {
            navigateToTab(TAB_LOCAL_LIFE)
        } else if (viewId == ViewIds.tv_home_pay_tab_tip) {
            openPayEntry()
        }
    }

    /**
     * A bubble tap goes to dine-in pay when that entry is enabled, and to map checkout otherwise.
     */
    private fun openPayEntry() {
        navigateToTab(
            if (viewModel.config?.isLocalLifePayEntryShow == true
            ) TAB_LOCAL_LIFE else TAB_LOCAL_LIFE_M
        )
    }

    private fun openCalsaTec() {
        // Recording the click first means later updateCalsaTecTab calls keep the red dot hidden.
        AppPreferences.getInstance().setClickCalsaTecTab(true)
        navigateToTab(TAB_SELF)
    }

    override fun onCreateFirstCall(savedInstanceState: Bundle?) {
        window.setAllowEnterTransitionOverlap(true)
    }

    fun setPendingRunnable(m: Runnable?) {
        pendingRunnable = m
    }

    /**
     * The tip only appears while the slot stands for take-self and pay is not ready. Tapping it
     * selects the take-self tab.
     */
    fun showHomeCalsaTecTipIfNeeded() {
        if (isLocalLifePayReady || currentTabIndex != TAB_SELF) {
            return
        }
        calsaTecTip.showTip(this, viewModel.isReady()) { navigateToTab(TAB_SELF) }
    }

    /**
     * The home list found too few shops: the tip shows its less-data form (BannerShowTracker.isEnabled).
     */
    fun setFilterShowing(showing: Boolean) {
        BannerShowTracker.isEnabled = showing
    }

    fun onFilterShown() {
        showHomeCalsaTecTipIfNeeded()
    }

    /** Whether animateBottomNav last slid the bottom bar out. */
    fun isBottomBarHidden() = bottomBarHidden

    /** State 0 slides the bottom bar out, any other state brings it back. */
    fun setBottomBarState(state: Int) = animateBottomNav(state != 0)

    /**
     * Only stores the flag on the view model; nothing in this class reads it.
     */
    fun markSuperMarketLoaded(superMarket: Boolean) {
        viewModel.superMarketLoaded = superMarket
    }

    /**
     * The tab indices are the keys used with tabModels and the values held by currentTabIndex.
     * TAB_SUPERMARKET is an index with no page.
     */
    companion object {
        const val PATH = "/app/ui/sale/home/container/HomeContainerActivity"
        private const val ANIMATION_DURATION = 250L
        private const val TAB_HOME = 0
        private const val TAB_SUPERMARKET = 1
        private const val TAB_SELF = 2
        private const val TAB_ORDER = 3
        private const val TAB_MINE = 4
        private const val TAB_LOCAL_LIFE = 5
        private const val TAB_LOCAL_LIFE_M = 6
        /**
         * Computed on every read, so the chosen asset follows the locale at that moment.
         */
        private val localLifeMapJson: String
            get() = if (LocaleUtils.isEnglish()) "home_tab_local_life_map_en.json"
                else "home_tab_local_life_map.json"
    }
}
