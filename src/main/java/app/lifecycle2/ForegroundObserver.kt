/*
 * On return to the foreground, runs the start tracking and privacy dialogs, then the base class's
 * session-expiry, share-bridge and home-timeout checks.
 */
package app.lifecycle2

import app.advert.AnalyticsEvents
import app.advert.PrivacyTextHelper
import app.shortcut.AppState

/**
 * 应用回到前台观察者
 */
class ForegroundObserver : AppLifecycleObserver() {

    private fun resumeSession() {
        AnalyticsEvents.trackForegroundAppStart()
        PrivacyTextHelper.showPrivacyUpdateDialog()
        // The popup check runs only once a background mark has been recorded.
        if (AppState.lastTimestamp > 0L) {
            PrivacyTextHelper.checkPrivacyPopup(1)
        }
    }

    /**
     * 回到前台时执行
     */
    override fun run() {
        runSafely { resumeSession() }
        // lastTimestamp is not cleared here, so both checks measure from the most recent
        // backgrounding.
        onForeground()
        onShareUpdated(true)
        onHomeResumed()
    }
}
