/*
 * The background handler. It requests the guide ad with its errors caught and tells web views the
 * app went to the background. It then stamps elapsedRealtime, which the foreground handler later
 * uses to measure how long the app was away.
 */
package com.zalnonex.app.pandah4a.app.lifecycle.observer

import android.os.SystemClock

import com.zalnonex.app.pandah4a.manager.MemoryDataManager
import com.zalnonex.app.pandah4a.ui.other.business.BusinessAdvert

class AppOnBackground : BaseAppLifecycleObserver() {
    override fun run() {
        // 请求引导图
        runCatchingAction { BusinessAdvert.requestGuideAd() }
        noticeWebViewAppLifecycleChanged(false)
        MemoryDataManager.recordAppOnBackgroundTime = SystemClock.elapsedRealtime()
    }
}
