/*
 * Connects a ReactActivity to the app's page contract: navigation, message box, page tracking,
 * analytics and a typed view model. onCreate reads the launch bundle first. If the params call for
 * an app restart, it marks the page redirected and finishes. Otherwise initData injects fields,
 * reads view params and builds the PageInfo. After super.onCreate it installs the back callback,
 * gives the params to the view model and shows its messages. onResume leads to onPageAppear for
 * tracking, and results pass through the interceptor before onActivityResultInner.
 */
package com.zalnonex.app.pandah4a.base.base.activity.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsManager
import app.analytics.Tracker
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.navigation2.PageNavigator
import app.navigation2.NavigationApi
import app.tracker.PageInfo
import app.tracker.PageTracker
import app.util3.StatusBarUtil
import analytics.event.EventDispatcher
import analytics.event.PageEventEmitter
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zalnonex.app.pandah4a.base.base.interceptor.result.ActivityResultInterceptor as ActivityHelper
import inject.InjectionHelper
import message.MessageHandler
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import exposure.ExposureTracker
import launch.BundleUtils

abstract class BaseReactActivity<TParams : BaseViewParams, TViewModel : BaseViewModel<TParams>> : ReactActivity(),
    BaseView<TParams>, View.OnClickListener {
    // <editor-fold defaultstate="collapsed" desc="Fields">
    private val activityHelper: ActivityHelper by lazy { ActivityHelper() }
    /**
     * Created on first use by getViewModel through ViewModelProvider, so it is the instance the
     * provider keeps for this activity.
     */
    private var viewModel: TViewModel? = null
    /**
     * Set only when onCreate takes the restart path; onDestroy then skips PageTracker.clearPage.
     */
    private var redirected = false
    /**
     * Built on the first getAnaly call with a reference to getPage rather than a fixed PageInfo.
     */
    private var analytics: PageEventEmitter? = null
    /**
     * Set by initData, or else by getPage with view tracking forced on.
     */
    private var page: PageInfo? = null

    //消息弹框组件
    private var msgBox: LoadingView? = null
    private var navigator: NavigationApi? = null
    /**
     * Filled from the launch bundle only if still null; getViewParams throws while it stays null.
     */
    private var viewParams: TParams? = null

    protected abstract fun getViewModelClass(): Class<TViewModel>
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="PageTracker">
    /**
     * Bind the page info to view
     */
    private fun bindPageToView() { //If No track needed, just return
        val pageToBind = getPage()
        // Exposure is bound only when the subclass keeps view tracking on.
        if (false == isNeedTrackView() || null == pageToBind) {
            return
        }
        // The callback adds this page's info to each exposure map through the analytics emitter.
        ExposureTracker.trackPageExposure(this) { map ->
            getAnaly().addPageInfo(map, pageToBind)
        }
    }

    override fun onResume() {
        super.onResume()
        // Subclasses such as BaseFrontOfPaymentActivity override onPageAppear to hold back
        // tracking.
        onPageAppear()
    }

    /**
     * Callback when page is appear.<br></br>
     * This happens after `super.onResume()`
     */
    protected open fun onPageAppear() {
        PageTracker.getInstance().onPageAppear(this)
        bindPageToView()
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="ViewEventTracker">
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Both the RUM and the Sensors SDK record the click, so subclass overrides should call
        // super to keep it.
        TrackInstrument.trackViewOnClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The page's clicks go to onClick (as in BaseMvvmActivity).
     */
    override fun getViewOnClickListener(): View.OnClickListener = this
    // </editor-fold>

    override fun getNavi(): NavigationApi {
        if (navigator == null) {
            navigator = PageNavigator(this)
        }
        return navigator!!
    }

    override fun getMsgBox(): LoadingView {
        if (null == msgBox) {
            msgBox = LoadingBoxPresenter(this)
        }
        return msgBox!!
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        // The delegate runs the component named by getMainComponentName and passes the subclass's
        // launch URL under the key "url" in the launch options.
        return object : ReactActivityDelegate(this, getMainComponentName()) {
            override fun getLaunchOptions(): Bundle? {
                val bundle = Bundle()
                bundle.putString("url", getLaunchUrl())
                return bundle
            }
        }
    }

    /**
     * 设置rn页面的起始地址
     */
    protected abstract fun getLaunchUrl(): String

    /**
     * Called from onCreate before super.onCreate, and only when no restart is needed. On first
     * creation page is still null, so previousPage receives null.
     */
    open fun initData(argsBundle: Bundle) {
        // 属性注入
        InjectionHelper.getInstance().inject(this)
        if (null == viewParams) {
            viewParams = argsBundle.getParcelable("key_view_params")
        }
        // A missing launch page key yields an empty string.
        page = PageTracker.builderFor(this, getScreenName()).launchPage(
                argsBundle.getString("key_launch_page", "")
            ).trackView(isNeedTrackView()).previousPage(page)
            .build()
    }

    protected open fun onHandleBackPressed() {
        navi.finish()
    }

    protected fun createEventCommitters(): List<Tracker> {
        // getAnaly calls this once to seed the dispatcher, so trackers added later are not pushed
        // to it from here.
        return AnalyticsManager.getInstance().getTrackers()
    }
    // <editor-fold defaultstate="collapsed" desc="Lifecycle">
    override fun onCreate(savedInstanceState: Bundle?) { // Only affects Android 8.0
        // On API 26, a translucent or floating activity that requests a fixed orientation throws,
        // so the orientation is reset before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }
        // Runs before the launch bundle is read, so the status bar flag is set even on the restart
        // path.
        this.onCreateFirstCall(savedInstanceState)
        // Check args
        val bundle = BundleUtils.getLaunchBundle(this, false)
        val args = BundleUtils.getViewParams(bundle)
        if (BundleUtils.shouldRestartApp(false, args, viewParams)) {
            redirected = true
            BaseApplication.getInstance().checkNetworkAndRedirect(this)
            // Execution continues after finish(): super.onCreate and the rest of onCreate still
            // run with viewParams possibly null.
            finish()
        } else {
            // Initialize data
            initData(bundle)
        }

        // Saved state is not passed on, so the framework restores nothing from it.
        super.onCreate(null)
        // The callback is always enabled, so back presses go only to onHandleBackPressed, which by
        // default finishes through the navigator.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onHandleBackPressed()
            }
        })
        // Fill ViewModel with the view params
        if (null == getViewModel().getViewParams()) {
            getViewModel().setViewParams(viewParams)
        }
        StatusBarUtil.setDefaultWindowStatusBar(this)
        // Monitor view action
        val event = getViewModel().viewAction
        // Each MessageHandler emitted by the view model is shown against this activity while the
        // observer is active.
        event.observe(this, Observer { action: MessageHandler ->
            action.showMessage(this)
        })
    }

    /**
     * 第一调用
     */
    override fun onCreateFirstCall(bundle: Bundle?) {
        // Assigning the value replaces every other system UI flag, leaving only the light status
        // bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Resets the activity's orientation to unspecified through reflection.
     */
    private fun fixOrientation() {
        try {
            // Reads the private ActivityInfo held by Activity through reflection.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[this] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used with [fixOrientation] on Android 8.0.
     *
     * @return `true` if activity is translucent or floating.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            // Reads the internal Window styleable array through reflection; the lookup can fail
            // where hidden APIs are blocked.
            val styleableRes = Class.forName("com.android.internal.R\$styleable")
                .getField("Window").get(null) as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating", TypedArray::class.java
            )
            m.isAccessible = true
            // The method is static, so it is invoked with a null receiver.
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            ta.recycle()
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26, translucent or floating pages drop orientation requests without notice; the
        // reflection check runs again on every call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skip the tracker cleanup for redirected pages
        if (!redirected) {
            // Redirected pages finished before initData, so they skip this cleanup.
            PageTracker.getInstance().clearPage(this)
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Convenient methods">
    /**
     * Get Page TAG name
     *
     * @return TAG for Page
     */
    override fun getTagClassName(): String {
        // Simple name, e.g. com.a.FooActivity gives "FooActivity", while getScreenName returns the
        // full name.
        return javaClass.simpleName
    }

    override fun getScreenName(): String {
        return javaClass.name
    }

    override fun getPage(): PageInfo {
        if (null == page) {
            // Fallback when initData never set page, for example on the restart path; view
            // tracking is forced on.
            page = PageTracker.builderFor(
                this,
                getScreenName()
            ).trackView(true).build()
        }
        return page!!
    }

    override fun getAnaly(): PageEventEmitter {
        if (null == analytics) {
            val dispatcher = EventDispatcher(::getPage)
            // Trackers are handed to the dispatcher once, when it is created.
            dispatcher.onTrackersChanged(createEventCommitters())
            analytics = dispatcher
        }
        return analytics!!
    }

    protected fun getViewModel(): TViewModel {
        if (null == viewModel) {
            viewModel = createViewModel()
        }
        return viewModel!!
    }

    protected fun createViewModel(): TViewModel {
        // The provider is scoped to this activity, so the view model outlives configuration
        // changes.
        return ViewModelProvider(this).get(getViewModelClass())
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Interface">
    override fun getActivityCtx(): Context {
        return this
    }

    override fun getMainComponentName(): String {
        // The JavaScript side must register a component under this exact name.
        return "RnApp"
    }

    override fun getToolbarExt(): ToolbarExt? {
        return null
    }

    override fun isViewVisible(): Boolean {
        // True from onStart until onStop.
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun getCurrentFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    override fun isActive(): Boolean {
        return !(isFinishing || isDestroyed)
    }

    override fun isNeedTrackView(): Boolean {
        return true
    }

    override fun getViewParams(): TParams {
        // Throws if the bundle held no params and initData skipped or failed to set them.
        return viewParams!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val resultModel = ActivityResultModel(requestCode, resultCode, data)
        // When the first interceptor call returns false, neither onActivityResultInner nor the
        // last call runs.
        if (activityHelper.doResultFirstCall(this, resultModel)) {
            onActivityResultInner(resultModel)
            activityHelper.doResultLastCall(this, resultModel)
        }
    }

    protected open fun onActivityResultInner(resultModel: ActivityResultModel) {
        // do nothing for default.
    }
    // </editor-fold>
}
