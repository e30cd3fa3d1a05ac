/*
 * Decides whether to prompt a logged-in user to turn on app notifications and fetches the prompt's
 * content from the server. It also opens the permission request or the system settings, reports a
 * dismissed prompt to the server, and sends exposure and click analytics events. The class holds
 * no state, so its methods can be called in any order. Network results are delivered on the main
 * thread.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.dialog

import android.Manifest
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.analytics.page.IPageAnalytics
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import app.util3.PermissionSettingsHelper
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.entity.AppOpenNotificationBean
import com.zalnonex.app.pandah4a.ui.other.common.api.ICommonApi
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class AppNotificationOpenHintHelper {

    fun notifyOpenAppNotificationHint(iBaseView: IBaseView<*>, source: Int, openNotificationCallback: (AppOpenNotificationBean?) -> Unit) {
        // With no login token, or with notifications already enabled, no request is made and the
        // callback gets null right away. Callers should therefore read null as "show no hint".
        if (!UserManager.getInstance().hasToken() || NotificationManagerCompat.from(iBaseView.activityCtx).areNotificationsEnabled()) {
            openNotificationCallback.invoke(null)
            return
        }
        Http.sendRequest4NoToast(ICommonApi.getOpenAppNotificationHint(source))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<AppOpenNotificationBean>() {
                // The data is passed on whatever isErrorCall says, so a failed request can also
                // reach the callback. The caller must handle a null bean.
                override fun onLastCall(isErrorCall: Boolean, data: AppOpenNotificationBean?, t: Throwable?) {
                    openNotificationCallback.invoke(data)
                }
            })
    }

    fun openAppNotification(activity: FragmentActivity) {
        // From Android 13 (TIRAMISU) posting notifications needs the runtime POST_NOTIFICATIONS
        // permission. On older versions there is no such permission, so the settings page is the
        // only route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The subscription is disposed at the activity's ON_DESTROY. Settings open only when
            // the permission is denied and no rationale is shown, meaning the system dialog can no
            // longer appear.
            RxPermissions(activity)
                .requestEach(Manifest.permission.POST_NOTIFICATIONS)
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe { permission ->
                    if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
                        PermissionSettingsHelper.openNotificationSettings(activity)
                    }
                }
        } else {
            PermissionSettingsHelper.openNotificationSettings(activity)
        }
    }

    /**
     * The request is fire-and-forget: the empty observer ignores both the result and any error.
     */
    fun recordCloseAppNotificationHint(source: Int) {
        Http.sendRequest4NoToast(ICommonApi.recordCloseAppNotificationHint(source))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<DefaultDataBean>() {})
    }

    fun sendPushGuideExposureEvent(analy: IPageAnalytics, guideType: Int) {
        analy.sendEvent("push_guide_exposure") {
            it.put("module_name", "系统通知引导模块")
            it.put("guide_type", guideType)
        }
    }

    fun sendPushGuideClickEvent(analy: IPageAnalytics, guideType: Int, clickType: String) {
        analy.sendEvent("push_guide_click") {
            it.put("guide_type", guideType)
            it.put("click_type", clickType)
        }
    }
}
