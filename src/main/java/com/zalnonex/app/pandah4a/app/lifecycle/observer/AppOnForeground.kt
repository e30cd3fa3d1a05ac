/*
 * The foreground handler. It reports an app start and checks whether the experimental group should
 * change. It then tells web views the app is in front and refreshes data based on the stored
 * background timestamp.
 */
package com.zalnonex.app.pandah4a.app.lifecycle.observer

import com.zalnonex.app.pandah4a.ui.other.business.BusinessSensors

class AppOnForeground : BaseAppLifecycleObserver() {
    override fun run() {
        runCatchingAction { BusinessSensors.sendAppStart() }
        refreshExperimentalGroup()
        noticeWebViewAppLifecycleChanged(true)
        refreshData4ReturnForeground()
    }
}
