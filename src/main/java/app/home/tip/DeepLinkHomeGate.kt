package app.home.tip

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import app.advert.AppStartupHelper
import app.config2.PropertiesConfig
import app.flags.ActivityStack
import app.shortcut.AppState
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import scheduler.TaskScheduler.BackgroundExecutor

class DeepLinkHomeGate(
    private val homeContainerBaseView: BaseView<*>,
    private val homeContainerViewParams: HomeViewParams
) {

    /** Tracks whether a DeepLink redirect is underway. */
    private var deepLinkPending = false

    /** Pending delayed show-home Runnable (null when nothing is pending). */
    private var pendingShowHome: Runnable? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * - deepLinkPending == true → redirect is in progress; cancel the delayed show and show home now.
     * - deepLinkPending == false → no DeepLink; delegate to [noDeepLinkAction].
     */
    @MainThread
    fun handleHomeReady(showHomeAction: Runnable, noDeepLinkAction: Runnable) {
        if (deepLinkPending) {
            cancelPendingShow()
            runShowHome(showHomeAction)
        } else {
            noDeepLinkAction.run()
        }
    }

    /**
     * - No DeepLink → execute [showHomeAction] immediately.
     * - DeepLink with a directly handled protocol → open the protocol page and show home.
     * - Other DeepLink → open it once [PropertiesConfig] is initialized, and show home
     *   after a 2s delay if [homeContainerBaseView] is still active and on top.
     */
    @MainThread
    fun handleDeepLinkOnStart(fromStart: Boolean, showHomeAction: Runnable) {
        if (!fromStart || !StringUtils.isNotEmpty(homeContainerViewParams.deepLinkFromStart)) {
            runShowHome(showHomeAction)
            return
        }

        val url = homeContainerViewParams.deepLinkFromStart
        // Cleared before handling, so a later start does not open the same link again.
        homeContainerViewParams.deepLinkFromStart = ""

        // These protocols are opened directly, without the delayed show-home
        if (WebProtocolUtils.isProtocolMatch(url, "pickupchannel")
            || WebProtocolUtils.isProtocolMatch(url, "cashrebatemechant")
        ) {
            // These paths never set deepLinkPending, so a later handleHomeReady does not treat
            // them as a pending redirect.
            WebProtocolUtils.callPage(homeContainerBaseView, url)
            showHomeAction.run()
            return
        }

        // Set before opening, so calls made meanwhile to handleHomeReady or onNoDeepLink see the
        // redirect as pending.
        deepLinkPending = true
        // -- open protocol page when properties are ready --
        val openAction = Runnable { openDeepLink(url) }
        if (!PropertiesConfig.isInitialized()) {
            // Opening is deferred until the properties fetch has saved them and runs the callback.
            AppState.callback = openAction
            AppStartupHelper.fetchProperties()
        } else {
            openAction.run()
        }
        // Show home after 2s if still pending
        scheduleShowHome(showHomeAction)
    }

    /**
     * Runs [noDeepLinkAction] unless a DeepLink redirect is pending.
     */
    @MainThread
    fun onNoDeepLink(noDeepLinkAction: Runnable) {
        if (!deepLinkPending) {
            noDeepLinkAction.run()
        }
    }

    // ── private ──

    private fun cancelPendingShow() {
        val r = pendingShowHome ?: return
        // If removal throws, pendingShowHome keeps its reference.
        runCatching {
            mainHandler.removeCallbacks(r)
            pendingShowHome = null
        }
    }

    private fun runShowHome(action: Runnable) {
        // Cleared before the action runs, so the action sees no pending redirect.
        deepLinkPending = false
        action.run()
    }

    private fun scheduleShowHome(showHomeAction: Runnable) {
        val r = Runnable {
            // If the view is inactive or not on top when this fires, home is not shown and
            // deepLinkPending stays true.
            if (deepLinkPending && homeContainerBaseView.isActive &&
                homeContainerBaseView === ActivityStack.getInstance().topActivity
            ) {
                runShowHome(showHomeAction)
                pendingShowHome = null
            }
        }
        pendingShowHome = r
        mainHandler.postDelayed(
            r, 2000L
        )
    }

    private fun openDeepLink(url: String) {
        // Passes the ad-intercept URL along with the deep link.
        val extras = homeContainerViewParams.webViewInterceptUrl.let { adUrl ->
            mapOf("key_intercept_ad_url" to adUrl)
        }
        WebProtocolUtils.callPageWithParams(homeContainerBaseView, url, extras)
    }
}
