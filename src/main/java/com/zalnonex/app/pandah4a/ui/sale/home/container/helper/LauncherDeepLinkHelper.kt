/*
 * Holds back the home screen while a deep link from app launch is being opened. handleOnFirstStart
 * takes deepLinkFromStart once and clears it. A pickupchannel link is processed and home is shown
 * at once. Any other link sets isHandlingDeepLink, runs or queues the jump, and posts a job that
 * shows home 2000 ms later. handleOnResume skips its action while that flag is set.
 * handleOnActivityResult cancels the pending job and shows home. Every path to home goes through
 * showHome, which is the only place that clears the flag.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container.helper

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.manager.MemoryDataManager
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.MainHandler

class LauncherDeepLinkHelper(
    private val homeContainerBaseView: IBaseView<*>,
    private val homeContainerViewParams: HomeViewParams,
) {

    /**
     * Set only for a non-pickupchannel launch link. While true, handleOnResume does nothing and
     * handleOnActivityResult shows home instead of running noDeepLinkAction.
     */
    private var isHandlingDeepLink = false

    /**
     * Keeps the exact posted Runnable so removeCallbacks can cancel that instance; null means no
     * job is pending.
     */
    private var showHomeDelayJob: Runnable? = null

    /**
     * 首次启动 HomeActivity 的逻辑
     */
    fun handleOnFirstStart(
        isActivityFirstCreate: Boolean,
        showHomeAction: Runnable,
    ) {
        if (isActivityFirstCreate && ToolText.isNotEmpty(homeContainerViewParams.deepLinkFromStart)) {
            val originDeepLink = homeContainerViewParams.deepLinkFromStart
            // Cleared before processing so the same link is not handled again when this method
            // runs with the same params.
            homeContainerViewParams.deepLinkFromStart = ""
            if (WebProtocolUtils.isProtocolMatch(originDeepLink, "pickupchannel")) {
                WebProtocolUtils.callPage(homeContainerBaseView, originDeepLink)
                showHomeAction.run()
            } else {
                isHandlingDeepLink = true
                val jumpRunnable = Runnable {
                    val deepLinkAdapterParams = mapOf(
                        "key_intercept_ad_url" to homeContainerViewParams.webViewInterceptUrl
                    )
                    WebProtocolUtils.callPageWithParams(homeContainerBaseView, originDeepLink, deepLinkAdapterParams)
                }
                // When isSaveData() is false, the jump is handed to MemoryDataManager instead of
                // running now; the delayed home job is posted in both cases.
                if (!PropertiesConfig.isSaveData) {
                    MemoryDataManager.activityFirstCreateRun = jumpRunnable
                } else {
                    jumpRunnable.run()
                }
                startShowHomeJob(showHomeAction)
            }
        } else {
            showHome(showHomeAction)
        }
    }

    private fun startShowHomeJob(
        showHomeAction: Runnable
    ) {
        val job = Runnable {
            if (isHandlingDeepLink) {
                // If another activity is in front after 2000 ms, for example the page the link
                // opened, home is not shown and the flag stays true. handleOnActivityResult then
                // shows home later.
                if (homeContainerBaseView.isActive() && homeContainerBaseView == MyActivityManager.getInstance().currentActivity) {
                    showHome(showHomeAction)
                    showHomeDelayJob = null
                }
            }
        }
        showHomeDelayJob = job
        MainHandler.get().postDelayed(DELAY_DEEP_LINK_JUMP_TIME, job)
    }

    /**
     * 未在处理 deep link 时执行 noDeepLinkAction
     */
    fun handleOnResume(
        noDeepLinkAction: Runnable
    ) {
        if (!isHandlingDeepLink) {
            noDeepLinkAction.run()
        }
    }

    fun handleOnActivityResult(
        showHomeAction: Runnable,
        noDeepLinkAction: Runnable,
    ) {
        if (isHandlingDeepLink) {
            removeShowHomeJob()
            showHome(showHomeAction)
        } else {
            noDeepLinkAction.run()
        }
    }

    private fun removeShowHomeJob() {
        // A null job skips the block, and any exception from removeCallbacks is swallowed, so the
        // field may stay set in that case.
        showHomeDelayJob?.runCatching {
            MainHandler.get().removeCallbacks(this)
            showHomeDelayJob = null
        }
    }

    private fun showHome(
        showHomeAction: Runnable,
    ) {
        // The flag is cleared before the action runs, so later handleOnResume calls run
        // noDeepLinkAction again.
        isHandlingDeepLink = false
        showHomeAction.run()
    }

    companion object {
        private const val DELAY_DEEP_LINK_JUMP_TIME = 2000L
    }
}
