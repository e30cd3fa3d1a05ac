/*
 * Hosts a React Native page reached through the route PATH and launches it from an authenticated
 * URL built from viewParams.path, logging that URL. Native handlers are kept in a registry keyed
 * by action code, and every activity result is passed to each one. Four result codes also emit a
 * JS device event and post true to a shared balance-change LiveData. Page tracking goes through a
 * PageTrackStack: getPage returns its top tracker when one exists and otherwise the base page. The
 * analytics dispatcher resolves the page through getPage on each use rather than once.
 */
package com.zalnonex.app.pandah4a.ui.other.react

import android.annotation.SuppressLint
import android.os.Bundle
import analytics.event.EventDispatcher
import analytics.event.PageEventEmitter
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseReactActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.PvTrackParamsModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.NormalReactViewParams
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewUrlBuilder
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import app.flags.LiveDataCache
import forum.PageTrackStack
import app.react.handler.BaseNativeHandler
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.StatusBarUtil
import app.tracker.PageInfo

@Route(path = NormalReactActivity.PATH, extras = 1)
class NormalReactActivity : BaseReactActivity<NormalReactViewParams, NormalReactViewModel>() {

    /**
     * A LinkedHashMap keeps registration order, so handlers receive activity results in the order
     * they were first registered.
     */
    private val serviceRegistry: Lazy<MutableMap<String, BaseNativeHandler>> =
        lazy { createServiceMap() }

    // Built with the base page, not the overridden getPage()
    private val reactDelegate: Lazy<PageTrackStack> =
        lazy { PageTrackStack(this, super.getPage()) }

    private fun createServiceMap(): MutableMap<String, BaseNativeHandler> {
        return LinkedHashMap()
    }

    /**
     * Calls the overridden getPage, so the result reflects the current top tracker of the stack.
     */
    private fun resolvePage(activity: NormalReactActivity): PageInfo {
        return activity.getPage()
    }

    override fun getViewCode(): Int {
        return 20182
    }

    override fun getScreenName(): String {
        return "RN页面"
    }

    override fun getAnaly(): PageEventEmitter {
        // The lambda defers page lookup to each event rather than capturing the page at creation.
        val analytics: EventDispatcher = EventDispatcher {
            resolvePage(
                this
            )
        }
        analytics.onTrackersChanged(createEventCommitters())
        return analytics
    }

    override fun getLaunchUrl(): String {
        // The URL is logged before the non-null assertion, so a null result is still reported
        // before this throws.
        val url = WebViewUrlBuilder().buildAuthenticatedUrl(viewParams.path)
        reportRnPath(url)
        return url!!
    }

    private fun getServiceRegistry(): MutableMap<String, BaseNativeHandler> {
        return serviceRegistry.value
    }

    private fun getReactDelegate(): PageTrackStack {
        return reactDelegate.value
    }

    /**
     * Only one handler is kept per action code; registering another with the same code replaces
     * the earlier one.
     */
    fun registerService(service: BaseNativeHandler) {
        getServiceRegistry()[service.getActionCode()] = service
    }

    fun unregisterService(service: BaseNativeHandler) {
        // Removal goes by action code, so unregistering an older handler also drops a newer one
        // that shares its code.
        getServiceRegistry().remove(service.getActionCode())
    }

    @SuppressLint("VisibleForTests")
    fun emitDeviceEvent(eventName: String, params: WritableMap? = null) {
        // With no current React context the event is silently dropped, so events sent before the
        // context exists never reach JS.
        val context = reactHost.currentReactContext ?: return
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit(eventName, params)
    }

    fun triggerPvH5Track(
        triggerPvH5ParamsModel: PvTrackParamsModel,
        trackingProperties: Map<String, Any>?,
    ): PageInfo? {
        // Returns whatever PageInfo the tracking stack produces for this page-view event, which
        // may be null.
        return getReactDelegate().handlePageTrack(triggerPvH5ParamsModel, trackingProperties)
    }

    private fun isGiftCardRechargeResult(model: ActivityResultModel): Boolean {
        // Matches any of the four listed result codes.
        return model.isResultCode(2047) ||model.isResultCode(
            2040) ||
            model.isResultCode(2004) ||
            model.isResultCode(2065)
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        // Every registered handler sees every result before the recharge check runs.
        for (service in getServiceRegistry().values) {
            service.onActivityResult(
                resultModel.requestCode,
                resultModel.resultCode,
                resultModel.resultIntent
            )
        }
        if (isGiftCardRechargeResult(resultModel)) {
            emitDeviceEvent("GiftCardRechargeSuccessful")
            // Other screens observing the shared "event_key_balance_change" key get true through
            // this cache entry.
            LiveDataCache.getInstance().getLiveData<Boolean>("event_key_balance_change")
                .postValue(true)
        }
    }

    override fun onHandleBackPressed() {
        // The back press finishes the activity directly.
        navi.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a statusBarTextColor of 1 changes the status bar icons, passing false; any other
        // value leaves them as they are.
        if (viewParams.statusBarTextColor == 1) {
            StatusBarUtil.setActivityLightStatusBarIcons(this, false)
        }
    }

    override fun onPageAppear() {
        // Each time the page appears, the tracking stack is told it resumed.
        getReactDelegate().onPageResume()
    }

    private fun reportRnPath(rnPath: String?) {
        LogReporter.getInstance()
            .logJsonWithContent("pd_delivery_rn_path", "RN页面跳转传参") { map: MutableMap<String, Any?> ->
                this.fillRnPathParams(rnPath, map)
            }
    }

    private fun fillRnPathParams(rnPath: String?, map: MutableMap<String, Any?>) {
        // The path goes through a temporary map and then into the log map under "rnPath", even
        // when it is null.
        val params: MutableMap<String, Any?> = HashMap()
        params["rnPath"] = rnPath
        map.putAll(params)
    }

    override fun getPage(): PageInfo {
        val tracker = getReactDelegate().topPageTracker
        // A tracker pushed by the JS side takes precedence over the activity's own page.
        if (tracker != null) return tracker
        return super.getPage()
    }

    override fun getViewModelClass(): Class<NormalReactViewModel> {
        return NormalReactViewModel::class.java
    }

    companion object {
        const val PATH: String = "/app/ui/other/react/NormalReactActivity"
    }
}
