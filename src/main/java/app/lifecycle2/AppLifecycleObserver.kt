/*
 * Holds the shared foreground and background logic that subclasses call from run(), based on
 * AppState.lastTimestamp, an elapsedRealtime mark recorded on backgrounding. Each public entry
 * point wraps its work in runSafely, so an exception in one step is logged and the next step still
 * runs. Session expiry restarts at home after five hours or more away that cross a calendar day.
 * Home timeout refreshes the home screen after fifteen minutes, and the WebView share bridges are
 * switched on or off as the app's visibility changes.
 */
package app.lifecycle2

import android.app.Activity
import android.os.SystemClock
import app.advert.AppStartupHelper
import app.qualalix.AppPreferences
import app.flags.ActivityStack
import app.popup.reissue.ReissueRedManager
import app.shortcut.AppState
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import datashare.DataShareBridgeProvider

/**
 * 应用生命周期观察者基类
 *
 * 提供 App 进入前后台时共用的业务联动方法，由子类在 run() 中按需调用：
 *  - [onForeground]：离开超过 5 小时且跨天时回到首页
 *  - [onShareUpdated]：开启/关闭 WebView 分享桥接
 *  - [onHomeResumed]：回首页超时刷新
 */
abstract class AppLifecycleObserver : Runnable {

    /**
     * 进入前台时检查会话是否过期
     */
    fun onForeground() {
        runSafely { checkSessionExpired() }
    }

    fun runSafely(runnable: Runnable) {
        // runCatching catches any Throwable, so Errors are logged as well as Exceptions.
        runCatching { runnable.run() }.onFailure {
            ToastUtils.logError("runCatchingAction", "执行 AppLifecycleObserver 任务异常", it)
        }
    }

    private fun updateWebViewShare(enabled: Boolean) {
        val topActivity = ActivityStack.getInstance().topActivity
        // Only an active WebViewActivity at the top is changed; in any other case this does
        // nothing.
        if (topActivity is WebViewActivity && topActivity.isActive) {
            topActivity.webClient.webBridge.setRefreshEnabled(enabled)
        }
    }

    private fun updateShareWebView(enabled: Boolean) {
        ActivityStack.getInstance().findTopActivityOptional { isShareWebViewActivity(it) }.ifPresent {
            applyShareState(enabled, it)
        }
    }

    private fun isShareWebViewActivity(activity: Activity): Boolean {
        return activity is DataShareBridgeProvider
    }

    private fun applyShareState(enabled: Boolean, shareWebViewActivity: Activity) {
        if (!shareWebViewActivity.isFinishing && !shareWebViewActivity.isDestroyed) {
            (shareWebViewActivity as? DataShareBridgeProvider)?.getDataShareBridge()?.setEnabled(enabled)
        }
    }

    /**
     * 分享模块开启/关闭 WebView 桥接
     */
    fun onShareUpdated(enabled: Boolean) {
        runSafely { updateWebViewShare(enabled) }
        runSafely { updateShareWebView(enabled) }
    }

    private fun onLongBackground(elapsed: Long) {
        // Three minutes away is enough: an absence of 4 minutes resets the counters and refreshes
        // the timers, and 2 minutes does nothing.
        if (elapsed >= INTERVAL_3MIN_MS) {
            ReissueRedManager.getInstance().resetCounters()
            ReissueRedManager.getInstance().refreshAllTimers()
        }
    }

    private fun checkHomeTimeout() {
        val appState = AppState
        // Zero means no background mark has been recorded, so there is no elapsed time to judge.
        if (appState.lastTimestamp == 0L) return

        val now = SystemClock.elapsedRealtime()
        val lastActiveTime = appState.lastTimestamp
        val elapsed = now - lastActiveTime

        onLongBackground(elapsed)

        // The limit is 15 minutes. The 3-minute reset above runs first, so a 20-minute absence
        // triggers both.
        if (elapsed >= 15 * 60 * 1000L) {
            val topActivity = ActivityStack.getInstance().topActivity
            if (topActivity is HomeContainerActivity && topActivity.isActive) {
                topActivity.refreshDataOnReturnForeground()
            }
        }
    }

    private fun checkSessionExpired() {
        val currentTime = SystemClock.elapsedRealtime()
        val appState = AppState
        if (appState.lastTimestamp == 0L) return

        val elapsed = currentTime - appState.lastTimestamp
        // The limit is five hours, and a shorter absence never logs out, whatever the date.
        if (elapsed < 5 * 60 * 60 * 1000L) return

        val wallNow = System.currentTimeMillis()
        // elapsedRealtime has no calendar meaning, so the leave time is rebuilt on the wall clock.
        // Coming back at 02:00 after 6 hours gives 20:00 the previous day and triggers the
        // restart. Coming back at 15:00 after 6 hours gives 09:00 the same day and does nothing.
        val lastDate = wallNow - elapsed
        if (!DateUtils.isSameDay(wallNow, lastDate)) {
            // The restart waits until syncRemoteString invokes its callback.
            AccountMainUtil.syncRemoteString { logoutToHome() }
        }
    }

    private fun logoutToHome() {
        AppStartupHelper.onCountryChanged(AppPreferences.getInstance().selectedCountry)
        // The selected country is applied through onCountryChanged before the home activity is
        // restarted.
        ActivityStack.getInstance().restartActivity(HomeContainerActivity::class.java)
    }

    /**
     * 回首页超时刷新
     * 离开超过 15 分钟时刷新当前处于前台的首页
     */
    fun onHomeResumed() {
        runSafely { checkHomeTimeout() }
    }

    companion object {
        private const val INTERVAL_3MIN_MS: Long = 3 * 60 * 1000L
    }
}
