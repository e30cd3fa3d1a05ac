/*
 * Shows the notification-permission tip dialog only when notifications are off and at least 30
 * days have passed since it last appeared, keeping that time in the "app_notice_tips" preferences.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.helper

import com.zalnonex.app.pandah4a.base.base.IBaseView
import app.util3.PermissionSettingsHelper
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

class AppNoticeOpenTipsHelper(private val baseView: IBaseView<*>) : SharedPreferenceHelper(baseView.activityCtx, "app_notice_tips", 0) {

    fun showAppNoticeOpen() {
        if (PermissionSettingsHelper.isNotificationEnabled(baseView.activityCtx)) {
            return
        }

        // With nothing stored, the default of -1 makes the check below pass, so the first call
        // shows the dialog.
        val lastShowTime = getLong(LAST_SHOW_TIME, -1L)
        val currentTime = System.currentTimeMillis()
        if (lastShowTime + TIME_INTERVAL > currentTime) {
            return
        }
        // The time is saved before the dialog opens, so the next 30 days stay quiet even if the
        // dialog is dismissed at once.
        setLong(LAST_SHOW_TIME, currentTime).apply()
        baseView.navi.showDialogForResult("/app/ui/order/detail/main/dialog/AppNoticeOpenTipDialogFragment") { _, _, _ -> }
    }

    companion object {
        private const val LAST_SHOW_TIME = "last_show_time"

        /**
         * 30 days in milliseconds: 30 × 86,400,000 = 2,592,000,000.
         */
        private const val TIME_INTERVAL = 30L * 60 * 60 * 24 * 1000
    }
}
