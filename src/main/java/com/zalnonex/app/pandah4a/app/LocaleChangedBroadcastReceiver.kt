/*
 * Handles a locale-change broadcast by pushing the language manager's current locale back through
 * it, clearing and re-requesting guide ads, resetting counters and refetching invite config,
 * properties and platform info. It then calls finishOthersExcept with the home container activity.
 */
package com.zalnonex.app.pandah4a.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.ui.other.business.BusinessAdvert
import app.fresh.util.PlatformInfoLoader
import app.flags.ActivityStack
import app.flags.LanguageManager
import app.popup.reissue.ReissueRedManager
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class LocaleChangedBroadcastReceiver : BroadcastReceiver() {
    private fun resetLocaleState() {
        AppStartupHelper.fetchInviteConfig()
        AppStartupHelper.fetchProperties()
        PlatformInfoLoader.refreshPlatformInfo()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // The locale passed on is the one LanguageManager already holds; nothing is read from the
        // intent.
        LanguageManager.getInstance().notifyLocaleChanged(LanguageManager.getInstance().appLocale)
        BusinessAdvert.clearLocalAdData()
        BusinessAdvert.requestGuideAd()
        ReissueRedManager.getInstance().resetCounters()
        // Runs after the ad and counter resets, so all config refetches are started before the
        // activities are closed.
        resetLocaleState()
        ActivityStack.getInstance().finishOthersExcept(HomeContainerActivity::class.java)
    }
}
