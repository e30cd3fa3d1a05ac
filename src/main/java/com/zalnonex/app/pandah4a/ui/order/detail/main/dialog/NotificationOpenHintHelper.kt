/*
 * Gathers the logic for the notification-enable guide, and it keeps no state between calls.
 * queryOpenNotification asks the server for guide data only when a user is logged in and
 * notifications are off; otherwise it answers null at once. requestNotificationPermission asks for
 * the permission or opens settings, and reportGuide tells the server the guide was shown, ignoring
 * the reply. The two track methods fill event parameters keyed by the same module number, which
 * becomes guide_type.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.dialog

import app.flags.LoginManager
import app.analytics.params.MapBuilder
import android.Manifest
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import api2.UserApi
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.entity.AppOpenNotificationBean
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import kotlin.Unit
import net.jalvovia.RequestHelper
import app.util3.PermissionSettingsHelper
import scheduler.SchedulerProvider
import analytics.event.PageEventEmitter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class NotificationOpenHintHelper {


  /**
   * The callback runs once on every path covered here. It gets null synchronously when the server
   * is not asked; otherwise it gets the server's bean on the main thread through
   * OpenNotificationObserver.
   */
  fun queryOpenNotification(
    iBaseView: BaseView<*>,
    module: Int,
    openNotificationCallback: (bean: AppOpenNotificationBean?) -> Unit
  ) {
    if (LoginManager.getInstance()
        .isLoggedIn() &&
      !NotificationManagerCompat.from(iBaseView.activityCtx)
        .areNotificationsEnabled()
    ) {
      RequestHelper.dispatch(UserApi.getServicePushShow(module))
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(OpenNotificationObserver(openNotificationCallback))

      // Without this return, the callback would also get null while the request is still pending.
      return
    }

    openNotificationCallback.invoke(null)
  }

  /**
   * This follows the same permission flow as the dialog fragment, but without dismissing anything.
   * Below API 33 it always opens settings.
   */
  fun requestNotificationPermission(activity: FragmentActivity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      RxPermissions(activity).requestEach(Manifest.permission.POST_NOTIFICATIONS)
        .`as`(
          AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY))
        )
        .subscribe { permission ->
          // Denied with no rationale to show: send the user to the system settings
          if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
            PermissionSettingsHelper.openSettings(activity)
          }
        }
    } else {
      PermissionSettingsHelper.openSettings(activity)
    }
  }

  /**
   * This is fire-and-forget: GuideExposureObserver adds no handling, so the server reply and any
   * error are left to SimpleObserver's defaults.
   */
  fun reportGuide(module: Int) {
    RequestHelper.dispatch(UserApi.saveServicePush(module))
      .observeOn(SchedulerProvider.mainThread())
      .subscribe(GuideExposureObserver())

  }

  fun trackGuideClick(analy: PageEventEmitter, module: Int, clickType: String) {
    analy.emit("push_guide_click") {
      trackPushGuideClick(module, clickType, it)
    }
  }

  fun trackGuideExposure(analy: PageEventEmitter, module: Int) {
    analy.emit("push_guide_exposure") {
      trackPushGuideExposure(module, it)
    }
  }

  /**
   * guide_type and click_type carry the module number and the button label the caller passes in.
   */
  private fun trackPushGuideClick(module: Int, clickType: String, builder: MapBuilder<String, Any>) {
    builder.put("guide_type", module)
    builder.put("click_type", clickType)
  }

  private fun trackPushGuideExposure(module: Int, builder: MapBuilder<String, Any>) {
    // module_name is the same fixed label on every exposure event, and only guide_type changes
    // between modules.
    builder.put("module_name", "系统通知引导模块")
    builder.put("guide_type", module)
  }

  class OpenNotificationObserver(
    private val openNotificationCallback: (bean: AppOpenNotificationBean?) -> Unit
  ) : SimpleObserver<AppOpenNotificationBean>() {
    /**
     * This forwards the bean whatever the success flag is, and it discards both success and e.
     * Callers therefore cannot tell a failed request from an empty answer.
     */
    override fun onLastCall(
      success: Boolean,
      bean: AppOpenNotificationBean?,
      e: Throwable?
    ) {
      openNotificationCallback.invoke(bean)
    }
  }

  /**
   * An empty subclass, so every callback uses SimpleObserver's default behavior.
   */
  class GuideExposureObserver : SimpleObserver<DefaultDataBean>()

}
