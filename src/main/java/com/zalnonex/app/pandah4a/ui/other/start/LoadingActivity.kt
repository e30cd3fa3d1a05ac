/*
 * Runs the launch screen: it starts background startup work, waits for the view model to signal
 * that startup may begin, then starts the splash flow, either directly or through the location
 * helper. The splash flow arms a 4500 ms timeout, may open a guide ad, and then either requests a
 * location, whose city result returns through the view model's launch and language LiveData, or
 * resolves a saved address. Every navigation passes through runOrDefer. Its isActionPending flag
 * lets one move through until startAppFlow or a returning result clears it. It parks that move in
 * pendingAction until InjectionHelper is ready, when the polling timer runs it.
 */
package com.zalnonex.app.pandah4a.ui.other.start

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import app.advert.AnalyticsEvents
import app.advert.AppStartupHelper
import app.advert.PrivacyTextHelper
import com.zalnonex.app.pandah4a.base.tool.lamda.Action as ActionCallback
import app.country.CountryTokenCache
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import app.qualalix.AppPreferences
import app.flags.LanguageManager
import app.fresh.util.PlatformInfoLoader
import inject.InjectionHelper
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import scheduler.SchedulerProvider
import io.reactivex.schedulers.Schedulers
import app.shortcut.AppsFlyerTracker
import app.shortcut.ShortcutsHelper
import scheduler.TaskScheduler
import app.tracking2.AdvertisingIdProvider
import app.util3.AppEnvUtil
import app.util3.PermissionSettingsHelper
import app.util3.StatusBarUtil
import api2.UserApi
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import net.jalvovia.requestWithHeaders
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.arouter.interceptor.entity.BaseInterceptorViewParams
import com.zalnonex.app.pandah4a.base.common.arouter.interceptor.entity.DefaultInterceptorViewParams
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.other.entity.bean.SdkReportCheckDataBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessAdvert
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdItemBean
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdViewParams
import com.zalnonex.app.pandah4a.ui.other.start.help.ClearWebViewDatabaseHelper
import com.zalnonex.app.pandah4a.ui.other.start.help.LoadingLocationHelper
import com.zalnonex.app.pandah4a.ui.other.start.language.entity.SelectLanguageViewParams
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNetworkConnected
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Launcher activity. Its own intent carries the deep link, ad intercept URL and selected address
 * that buildHomeParams consumes, and results from pages it opens can write those extras back.
 */
@Route(path = LoadingActivity.PATH, extras = 3)
class LoadingActivity : BaseAnalyticsActivity<BaseViewParams, LoadingViewModel>() {

    /**
     * Created on first use; stopped in onDestroyFirstCall so location work does not outlive the
     * page.
     */
    private val helper by lazy { LoadingLocationHelper(this) }
    /**
     * One shared Runnable instance, so removeCallbacks in proceedToHome, navigateTo and
     * onDestroyFirstCall cancels exactly what initSplashFlow or onResumeAfterResult posted.
     */
    private val timeoutTask by lazy { Runnable { checkAddressAndProceed() } }

    /** 是否已有一个待执行的跳转动作，防止重复调用 */
    private var isActionPending = false
    /**
     * Set when the splash flow starts; onResumeAfterResult measures the 4500 ms window from it.
     */
    private var startTime: Long = 0L
    /**
     * Holds the one action runOrDefer accepted while injection was not ready; the timer from
     * startTimer runs it once InjectionHelper.isReady() turns true.
     */
    private var pendingAction: ActionCallback? = null
    /**
     * Interval subscription from startTimer; disposed and nulled by cleanTask.
     */
    private var timerDisposable: Disposable? = null

    companion object {
        const val PATH: String = "/app/ui/other/start/LoadingActivity"
    }

    /**
     * Since super is not called, recreate() on this page does nothing, so the splash flow is not
     * restarted in place.
     */
    override fun recreate() {
    }

    override fun getViewModelClass(): Class<LoadingViewModel> {
        return LoadingViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_start
    }

    override fun getViewCode(): Int {
        return 100
    }

    override fun getScreenName(): String {
        return "启动页"
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
    }

    /**
     * startTimer runs before any navigation can be deferred. The observers are attached after
     * loadInitialState, which may set its value synchronously when offline; LiveData still
     * delivers that latest value once the observer is active.
     */
    override fun bindData(argsBundle: Bundle) {
        reportSdkCheck()
        TransactionEventManager.getInstance().startSendEvent()
        ClearWebViewDatabaseHelper(this).clearIfNeeded()
        CountryTokenCache.instance.updateTokenIfLoggedIn()
        startTimer()
        viewModel.loadInitialState()
        viewModel.stateLiveData.observe(this) {
            // Three paths into startAppFlow: after the helper's pre-loading action when location
            // is ready, through the location check (guarded by runOrDefer) when a guide should
            // show, or at once.
            if (helper.isLocationReady()) {
                helper.runBeforeLoadingAction { startAppFlow() }
            } else if (helper.shouldShowLocationGuide()) {
                runOrDefer {
                    helper.runAfterLocationCheck(this) { startAppFlow() }
                }
            } else {
                startAppFlow()
            }
        }

        // The repo's LiveData; true sends the user home.
        viewModel.getLaunchLiveData().observe(this) {
            if (it) {
                proceedToHome()
            }
        }

        viewModel.getLanguageLiveData().observe(this) {
            // isShow == 1 opens the language picker first; any other value goes straight home.
            if (it.isShow == 1) {
                val params = SelectLanguageViewParams()
                navigateTo("/app/ui/other/start/language/SelectLanguageActivity", params)
            } else {
                proceedToHome()
            }
        }
    }

    /**
     * Applies a saved locale before anything is shown. It then restarts timing and clears
     * isActionPending, so the flag taken on the location-check path does not block this flow's own
     * navigation.
     */
    private fun startAppFlow() {
        //语言
        val locale = LanguageManager.getInstance().savedLocale
        if (locale != null) {
            LanguageManager.getInstance().setLocale(locale)
            LanguageManager.getInstance().resetLanguage()
        }
        this@LoadingActivity.startTime = System.currentTimeMillis()
        this@LoadingActivity.isActionPending = false
        initSplashFlow()
        initAnalytics()
    }

    /**
     * Body of the 4500 ms timeout: with no stored coordinates the user is sent to pick an address,
     * otherwise home.
     */
    private fun checkAddressAndProceed() {
        if (BaseBusinessCommon.getLocalLatLong() == null) {
            navigateTo("/app/ui/other/start/address/AddressAuthorizationActivity")
            return
        }
        proceedToHome()
    }

    /**
     * Stops location, cancels the timeout and disposes the injection timer so none of them act on
     * a destroyed page.
     */
    override fun onDestroyFirstCall() {
        helper.stopLocation()
        TaskScheduler.getBackgroundExecutor().removeCallbacks(timeoutTask)
        cleanTask()
    }

    override fun initView(argsBundle: Bundle) {
        helper.setBottomImage(views.get<ImageView>(ViewIds.iv_bottom))
    }

    /** 统一安全调度：确保动作只执行一次 */
    private fun runOrDefer(action: ActionCallback) {
        if (isActionPending) {
            return
        }
        isActionPending = true
        if (InjectionHelper.isReady()) {
            action.run()
        } else {
            pendingAction = action
        }
    }

    /** 构建首页起始参数 */
    private fun buildHomeParams(): HomeViewParams = HomeViewParams().apply {
        intent?.getStringExtra("key_deep_link_url_for_start")?.let {
            deepLinkFromStart = it
            intent.removeExtra("key_deep_link_url_for_start")
        }
        if (AppEnvUtil.isPreviewEnv() && LanguageManager.getInstance().isAppLocaleChinese && isNullOrEmpty(deepLinkFromStart)) {
            deepLinkFromStart = WebProtocolUtils.buildDeeplink("fresh/home", null)
        }
        intent?.getStringExtra("key_ad_intercept_url")?.let {
            webViewInterceptUrl = it
            intent.removeExtra("key_ad_intercept_url")
        }
        intent?.getParcelableExtra<AddressBean?>("key_address_from_select")?.let {
            selAddressBean = it
            intent.removeExtra("key_address_from_select")
        }
        notificationSpm = getNotificationSpm()
    }

    private fun getNotificationSpm(): String? = intent?.getStringExtra("notification_item_spm")

    override fun isLauncherActivity(): Boolean = true

    /**
     * Only results 20167, 2076 and 2084 resume the flow, and 2076 and 2084 also record an app
     * start; any other result is ignored here.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        if (resultModel.isResultCode(20167) || resultModel.isResultCode(2076) || resultModel.isResultCode(
                2084
            )
        ) {
            if (resultModel.isResultCode(2076) || resultModel.isResultCode(2084)) {
                AnalyticsEvents.trackAppStart(this, 0)
            }
            copyResultExtras(resultModel)
            onResumeAfterResult()
        }
    }

    /**
     * Copies returned extras into this activity's intent under the keys buildHomeParams reads,
     * storing the returned address as key_address_from_select. Returns early when the result
     * carries no extras.
     */
    private fun copyResultExtras(model: ActivityResultModel) {
        val extras = model.resultIntent?.extras ?: run { return }
        if (extras.containsKey("key_deep_link_url_for_start")) {
            intent.putExtra("key_deep_link_url_for_start", extras.getString("key_deep_link_url_for_start"))
        }
        if (extras.containsKey("key_ad_intercept_url")) {
            intent.putExtra("key_ad_intercept_url", extras.getString("key_ad_intercept_url"))
        }
        if (extras.containsKey("address")) {
            intent.putExtra("key_address_from_select", extras.getParcelable<Parcelable>("address"))
        }
    }

    /**
     * Turns AppsFlyer attribution on or off from the response's flag.
     */
    class SdkReportObserver : SimpleObserver<SdkReportCheckDataBean>() {
        override fun onSuccess(bean: SdkReportCheckDataBean) {
            AppsFlyerTracker.getInstance().setAttributionEnabled(bean.isEnabled)
        }
    }

    /**
     * Clears the guard so the next navigation is accepted. If the splash window is not yet up, the
     * timeout is re-armed for what remains of 4500 ms; for example, a start 3000 ms ago gives a
     * 1500 ms delay.
     */
    private fun onResumeAfterResult() {
        isActionPending = false
        if (isSplashTimeUp()) {
            proceedToHome()
        } else {
            val timeout = 4500L - (System.currentTimeMillis() - startTime)
            TaskScheduler.getBackgroundExecutor().postDelayed(timeout, timeoutTask)
        }
    }

    /**
     * Goes through runOrDefer, so at most one home or error navigation happens per guard cycle.
     * Offline, the net error page opens with home as nextPath and the home params; online, once
     * the translate switch allows, tracking and the protocol dialog run and home opens. In both
     * cases finish() is posted rather than called at once.
     */
    private fun proceedToHome() {
        runOrDefer {
            TaskScheduler.getBackgroundExecutor().removeCallbacks(timeoutTask)
            if (!isNetworkConnected(this)) {
                val interceptorViewParams: BaseInterceptorViewParams = DefaultInterceptorViewParams()
                interceptorViewParams.nextPath = "/app/ui/sale/home/container/HomeContainerActivity"
                interceptorViewParams.nextViewParams = buildHomeParams()
                navi.startPage("/m_base/base/base/activity/error/net/NetErrorActivity", interceptorViewParams) { post -> post.greenChannel() }
                TaskScheduler.getInstance().post { finish() }
                return@runOrDefer
            }
            PrivacyTextHelper.runAfterTranslateSwitch {
                AppsFlyerTracker.getInstance().trackDefaultEventAsync()
                // Must run before buildHomeParams below, which removes the
                // key_deep_link_url_for_start extra that launchAppStart reads.
                launchAppStart()
                navi.startPage("/app/ui/sale/home/container/HomeContainerActivity", buildHomeParams()) { it.greenChannel() }
                TaskScheduler.getInstance().post { finish() }
            }
        }
    }

    private fun launchAppStart() {
        // Launch type falls back to 1 when the extra or the intent is missing.
        val launchType = intent?.getIntExtra("key_app_start_launch_type", 1) ?: 1
        val deepLink = intent?.getStringExtra("key_deep_link_url_for_start")
        PrivacyTextHelper.showProtocolDialog(this, launchType, intent?.getStringExtra("key_app_start_push_plan_id"), deepLink)
    }

    /**
     * Cancels the timeout first, whether or not runOrDefer then accepts the navigation; null
     * params open the page without parameters.
     */
    private fun navigateTo(path: String, params: BaseViewParams? = null) {
        TaskScheduler.getBackgroundExecutor().removeCallbacks(timeoutTask)
        runOrDefer {
            if (params == null) {
                navi.openPage(path)
            } else {
                navi.openPageWithParams(path, params)
            }
        }
    }

    /**
     * Records an app start and sets the analytics profile from device, permission, notification,
     * Play services, product, platform and language values.
     */
    private fun initAnalytics() {
        AnalyticsEvents.trackAppStart(this, 0)

        SensorsManager.getInstance().initSensors()
        SensorsManager.getInstance().trackAppInstall(AdvertisingIdProvider())
        SensorsManager.getInstance().profileSet { params ->
            params.put("bu_device_id", AppPreferences.getInstance().deviceId)
                .put("location_ornot", AppStartupHelper.hasLocationPermission(this))
                .put("is_push_state", if (PermissionSettingsHelper.isNotificationEnabled(this)) 1 else 0)
                .put("google_services", AppStartupHelper.isGooglePlayServicesAvailable2())
                .put("product_id", AppEnvUtil.getAppConfig().productId.toString())
                .put("platform_id", "2")
                .put("system_language", Locale.getDefault().language)
                .put("event_time", LanguageManager.getInstance().getAppLanguageCode())
        }
    }

    /**
     * Logs shortcuts_click only when the launch came from a shortcut with a non-empty item name.
     */
    private fun reportShortcut() {
        val source = intent?.getStringExtra("key_shortcuts_item_name")
        if (source.hasContent()) {
            //事件计入
            analy.trackEvent("shortcuts_click") { it -> it.put("click_source", source) }
        }
    }

    /**
     * True with no location permission, with a stored home location, or after 4500 ms; for
     * example, 4600 ms elapsed gives true, while 3000 ms with permission and no home location
     * gives false.
     */
    private fun isSplashTimeUp(): Boolean =
        !AppStartupHelper.hasLocationPermission(this) ||
                AppPreferences.getInstance().homeLocation != null ||
                System.currentTimeMillis() - startTime >= 4500L

    /**
     * Opens the guide ad only when locally stored ad data exists; otherwise returns without
     * navigating.
     */
    private fun showGuideAd() {
        val guideAdItem: GuideAdItemBean = BusinessAdvert.getShowAdData4Local() ?: return
        navigateTo("/app/ui/other/start/advert/GuideAdActivity", GuideAdViewParams(guideAdItem))
    }

    /**
     * Arms the 4500 ms timeout before anything else, so the page moves on even if location or the
     * view model never answers.
     */
    private fun initSplashFlow() {
        val timeout = timeoutTask
        TaskScheduler.getBackgroundExecutor().postDelayed(4500L, timeout)
        setPageSpm()
        showGuideAd()
        reportShortcut()
        // Each start sets (or updates) the app's shortcuts, red packets and search, whose taps come back here.
        ShortcutsHelper.publishShortcuts(this)
        // With permission, the location result drives the next step through the view model;
        // without it, the saved address decides.
        if (AppStartupHelper.hasLocationPermission(this)) {
            requestLocation()
        } else {
            resolveAddress()
        }
    }

    /** 请求定位逻辑 */
    private fun requestLocation() {
        // A disabled location service only shows a toast; the request is still made, and its
        // coordinates go to the view model for a city lookup.
        if (AppStartupHelper.hasLocationPermission(this)) {
            if (!AppStartupHelper.isLocationServiceEnabled(this)) {
                getMsgBox().showToast(StringIds.gps_un_open_tip)
            }
            helper.requestLocation(this) { location -> viewModel.updateLocation(location.longitude, location.latitude) }
        }
    }

    /**
     * 解析缓存的地址并决定跳转逻辑
     */
    private fun resolveAddress() {
        // 刷新平台信息
        PlatformInfoLoader.refreshPlatformInfo()
        // Returns when permission is granted; initSplashFlow calls this only when permission is
        // missing.
        if (AppStartupHelper.hasLocationPermission(this)) {
            return
        }
        // A saved home address updates the country from the parsed bean, skipped if parsing yields
        // null, and then goes home; with no saved address the user is sent to address
        // authorization.
        if (AppPreferences.getInstance().homeAddress.isNotEmpty()) {
            val addressBean: AddressBean? = AppStartupHelper.jsonToObject<AddressBean?>(
                AppPreferences.getInstance().homeAddress, AddressBean::class.java
            )
            addressBean?.let { AppStartupHelper.onCountryChanged(it.addCountry) }
            proceedToHome()
            return
        }
        navigateTo("/app/ui/other/start/address/AddressAuthorizationActivity")
    }

    private fun setPageSpm() {
        val notificationSpm = getNotificationSpm()
        // A notification launch tags this page with its spm; page may be null.
        notificationSpm?.let { page?.spm = it }
    }

    private fun cleanTask() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * Needed only while injection is not ready. It polls every 100 ms on the UI thread, first tick
     * at once, runs pendingAction when ready and stops. On error it disposes the subscription and
     * starts again.
     */
    @SuppressLint("AutoDispose")
    private fun startTimer() {
        if (InjectionHelper.isReady()) {
            return
        }
        timerDisposable = Observable
            .interval(0, 100, TimeUnit.MILLISECONDS)
            .observeOn(SchedulerProvider.ui())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { _ ->
                    if (InjectionHelper.isReady()) {
                        pendingAction?.run()
                        cleanTask()
                    }
                },
                {
                    cleanTask()
                    startTimer()
                }
            )
    }

    /**
     * The response is handled on the UI thread by SdkReportObserver; nothing waits on it.
     */
    private fun reportSdkCheck() {
        val observable: Observable<SdkReportCheckDataBean> = UserApi.checkSdkReport().requestWithHeaders()
        observable.observeOn(SchedulerProvider.ui())
            .subscribe(SdkReportObserver())
    }
}
