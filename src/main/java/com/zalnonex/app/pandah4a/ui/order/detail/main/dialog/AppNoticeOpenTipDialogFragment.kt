/*
 * Shows a bottom-sheet dialog that asks the user to turn on app notifications, and the user cannot
 * cancel it. The user leaves it through one of two buttons, and every click is sent to
 * onViewClick. "Not now" closes the dialog with result 2053. "Open" goes through openNotice, which
 * asks for the permission on Android 13 and later or opens the system settings on older versions,
 * then closes the dialog with result 2052. Exposure and click events both go through
 * NotificationOpenHintHelper with module 2, so guide_type matches across them.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.dialog

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.util3.PermissionSettingsHelper
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = AppNoticeOpenTipDialogFragment.PATH)
class AppNoticeOpenTipDialogFragment :
  BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel>() {
  companion object {
    const val PATH = "/app/ui/order/detail/main/dialog/AppNoticeOpenTipDialogFragment"
  }

  /**
   * Lazily created, and used here only to build tracking events. It keeps no state between calls.
   */
  private val appNotificationOpenHintHelper by lazy { NotificationOpenHintHelper() }

  override fun getViewModelClass(): Class<FragmentViewModel> {
    return FragmentViewModel::class.java
  }

  override fun initListener(argsBundle: Bundle) {
    val notOpenView = getBinding().tvNotOpen
    val openView = getBinding().tvOpen
    ViewUtils.setOnClickListeners(this, notOpenView, openView)
    // The exposure event fires when listeners are set up, which is once per view setup and not
    // once per click.
    appNotificationOpenHintHelper.trackGuideExposure(analy, 2)
  }

  override fun initView(argsBundle: Bundle) {
    // Back presses and outside taps cannot close the dialog, so it only closes through the two
    // buttons.
    setCancelable(false)
  }

  override fun onViewClick(view: View) {
    TrackInstrument.trackViewOnClick(this::class.java, view)
    when (view.id) {
      ViewIds.tv_not_open -> {
        analy.emit("notice_click") {
          it.put("element_content", "暂不开启")
        }
        // Result 2053 differs from the 2052 used in openNotice, so whoever receives the result can
        // tell a refusal from an attempt to enable notifications.
        this.dismissForResult(2053)
        appNotificationOpenHintHelper.trackGuideClick(analy, 2, "关闭")
      }
      ViewIds.tv_open -> {
        openNotice()
        appNotificationOpenHintHelper.trackGuideClick(analy, 2, "去开启")
      }
    }
  }


  override fun createContentView(): ConstraintLayout {
    return getBinding().root
  }

  override fun getDialogBackgroundDrawableRes(): Int {
    return DrawableIds.bg_ffffff_top_radius_12
  }

  private fun openNotice() {
    analy.emit("notice_click") {
      it.put("element_content", "立即开启")
    }
    // From API 33 onward, posting notifications needs a runtime permission. Older versions have no
    // such permission to request, so they go straight to settings.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // requestEach emits one Permission per requested name, so with a single permission the
      // subscriber runs once. AutoDispose drops the subscription at ON_DESTROY, so the callback
      // cannot touch a destroyed fragment.
      RxPermissions(this).requestEach(Manifest.permission.POST_NOTIFICATIONS)
        .`as`(
          AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
        )
        .subscribe { permission ->
          // Denied with no rationale to show: send the user to the system settings
          if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
            PermissionSettingsHelper.openSettings(activityCtx)
          }
          // The dialog closes with 2052 whether the permission was granted, denied, or sent to
          // settings.
          dismissForResult(2052)
        }
    } else {
      PermissionSettingsHelper.openSettings(activityCtx)
      dismissForResult(2052)
    }
  }
}
