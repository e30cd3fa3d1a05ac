/*
 * Shared steps for the app's foreground and background handlers. Each step runs through
 * runCatchingAction, so one failure is logged and the remaining steps still run. Foreground
 * decisions depend on MemoryDataManager.recordAppOnBackgroundTime, so the background handler must
 * stamp that time before these checks can do anything.
 */
package com.zalnonex.app.pandah4a.app.lifecycle.observer

import android.app.Activity
import android.os.SystemClock

import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.manager.MemoryDataManager
import com.zalnonex.app.pandah4a.manager.supply.RedSupplyReminderManager
import com.zalnonex.app.pandah4a.ui.account.main.BusinessAccount
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.webview.IHomeWebViewBridge
import com.ixrotix.panda.android.lib.tool.ToolDate
import com.ixrotix.panda.android.lib.tool.ToolException

import java.util.Optional

abstract class BaseAppLifecycleObserver : Runnable {

    /**
     * runCatching catches any Throwable thrown by the action. The error is logged and not
     * rethrown.
     */
    fun runCatchingAction(runnable: Runnable) {
        runCatching {
            runnable.run()
        }.onFailure {
            ToolException.printStackTrace("runCatchingAction", "执行 AppLifecycleObserver 任务异常", it)
        }
    }

    /**
     * The two notices are wrapped separately, so a failure in the business web view cannot stop
     * the shared web view from being told.
     */
    fun noticeWebViewAppLifecycleChanged(isAppForegroundOrBackground: Boolean) {
        runCatchingAction { noticeBusinessWebViewAppLifecycleChanged(isAppForegroundOrBackground) }
        runCatchingAction { noticeShareWebViewAppLifecycleChanged(isAppForegroundOrBackground) }
    }

    /**
     * 获取已注册通信协议的 WebView Activity，解析 WebView 数据
     */
    private fun noticeBusinessWebViewAppLifecycleChanged(isAppForegroundOrBackground: Boolean) {
        val currentActivity: Activity? = MyActivityManager.getInstance().currentActivity
        // Only the top activity is checked, and it must be a WebViewActivity that is still active.
        // Web views lower in the stack are not notified.
        if (currentActivity is WebViewActivity && currentActivity.isActive) {
            currentActivity.getWebClient().webBridge.setRefreshEnabled(isAppForegroundOrBackground)
        }
    }

    private fun noticeShareWebViewAppLifecycleChanged(isAppForegroundOrBackground: Boolean) {
        // Searches the managed activities for the first one implementing IHomeWebViewBridge. An
        // activity that is finishing or destroyed is skipped.
        val optional: Optional<out Activity> = MyActivityManager.getInstance().get { it is IHomeWebViewBridge }
        optional.ifPresent { shareWebViewActivity ->
            if (shareWebViewActivity.isFinishing || shareWebViewActivity.isDestroyed) {
                return@ifPresent
            }
            (shareWebViewActivity as? IHomeWebViewBridge)?.getShareWebViewHelper()?.noticeWebViewAppLifecycleChanged(isAppForegroundOrBackground)
        }
    }

    /**
     * 应用从后台返回前台时进行数据归零刷新
     */
    fun refreshData4ReturnForeground() {
        runCatchingAction {
            // A value of 0 means no background time has been stamped yet, so nothing is refreshed.
            if (MemoryDataManager.recordAppOnBackgroundTime == 0L) {
                return@runCatchingAction
            }
            // Both timestamps come from elapsedRealtime. The difference keeps counting during deep
            // sleep and ignores wall-clock changes.
            val recordTime = SystemClock.elapsedRealtime() - MemoryDataManager.recordAppOnBackgroundTime

            // This runs before the 15-minute check, so its shorter 3-minute threshold still
            // applies when the app was away only briefly.
            processSkyRedSupply(recordTime)

            // REFRESH_HOME_TIME is 900000 ms, which is 15 minutes. For example, 10 minutes away
            // gives 600000, which returns here without refreshing the home screen.
            if (recordTime < REFRESH_HOME_TIME) {
                return@runCatchingAction
            }

            (MyActivityManager.getInstance().currentActivity)?.run {
                if (this is HomeContainerActivity && this.isActive) {
                    refreshData4ReturnForeground()
                }
            }
        }
    }

    private fun processSkyRedSupply(recordTime: Long) {
        // 3 * 60 * 1000 = 180000 ms, which is 3 minutes. The record is cleared before the visit
        // restarts.
        if (recordTime >= 3 * 60 * 1000) {
            RedSupplyReminderManager.getInstance()
                .clearRecord()
            RedSupplyReminderManager.getInstance()
                .startVisit4ReturnForeground()
        }
    }

    /***
     * 应用从后台返回前台后，间隔5小时以上且跨天时刷新实验组
     */
    fun refreshExperimentalGroup() {
        runCatchingAction Runnable@{
            val curTime = SystemClock.elapsedRealtime()
            // REFRESH_EXPERIMENTAL_GROUP_TIME is 18000000 ms, which is 5 hours. A missing stamp or
            // a shorter absence leaves the group unchanged.
            if (MemoryDataManager.recordAppOnBackgroundTime == 0L ||
                    curTime - MemoryDataManager.recordAppOnBackgroundTime < REFRESH_EXPERIMENTAL_GROUP_TIME) {
                return@Runnable
            }

            // A change also needs ToolDate.isSameDay to report the two timestamps as different
            // days. The callback then reapplies the selected country and rebuilds the activity
            // stack down to HomeContainerActivity.
            val wallNow = System.currentTimeMillis()
            if (!ToolDate.isSameDay(wallNow, wallNow - (curTime - MemoryDataManager.recordAppOnBackgroundTime))) {
                BusinessAccount.changeUserExperimentalGroup {
                    BusinessCommon.doThings4ChangeCountry(UserConfig.getInstance().selCountry)
                    MyActivityManager.getInstance().popToClassAndRecreate(HomeContainerActivity::class.java)
                }
            }
        }
    }

    /**
     * Both intervals are in milliseconds and are compared against elapsedRealtime differences.
     */
    companion object {
        /**
         * 刷新首页数据刷新时间间隔
         */
        private const val REFRESH_HOME_TIME = 900000

        /**
         * 刷新实验组时间间隔
         */
        private const val REFRESH_EXPERIMENTAL_GROUP_TIME = 18000000
    }

}
