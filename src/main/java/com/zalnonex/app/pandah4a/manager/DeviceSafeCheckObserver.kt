/*
 * Network observer for the device safe check: it passes a successful result to
 * AppSafeGuardManager, and sends the emulator reissue event when the result is missing or not 100.
 */
package com.zalnonex.app.pandah4a.manager

import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.other.entity.bean.DeviceSafeCheckBean

class DeviceSafeCheckObserver(
    private val manager: AppSafeGuardManager
) : NoToastNetObserver<DeviceSafeCheckBean>() {

    /**
     * runCatching swallows any error from exitApp or showErrorMsg, and the function returns Unit.
     */
    override fun onSuccess(deviceSafeCheckBean: DeviceSafeCheckBean) = runCatching {
        manager.exitApp(deviceSafeCheckBean)
        manager.showErrorMsg(deviceSafeCheckBean)
    }.run {}

    override fun onLastCall(
        isErrorCall: Boolean, checkBean: DeviceSafeCheckBean?,
        e: Throwable?
    ) {
        // Runs after both success and error calls, so a null bean from a failed call also sends
        // the reissue event.
        if (checkBean == null || checkBean.safeCheckResult != 100) {
            manager.sendEmulatorReissueEvent()
        }
    }
}
