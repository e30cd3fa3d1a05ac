/*
 * Handles the H5 request to turn on system notifications. process starts openNotice and returns
 * BaseH5ResponseModel(false) right away. The page gets a later reply only through callH5PushState,
 * and only when the POST_NOTIFICATIONS runtime permission is granted. Below API 33, or when
 * baseView is neither a Fragment nor a FragmentActivity, the user is sent to the notification
 * settings screen and no reply follows.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app

import android.Manifest
import android.os.Build
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import app.util3.PermissionSettingsHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class AppSetPushStateProtocolService(
    baseView: IBaseView<*>,
    webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        openNotice()
        return BaseH5ResponseModel(false)
    }

    override fun getServiceKey(): String {
        return KEY
    }

    private fun openNotice() {
        val rxPermissions = getRxPermissions()
        // 低版本直接手动设置去打开
        if (rxPermissions == null) {
            PermissionSettingsHelper.openNotificationSettings(baseView.getActivityCtx())
            return
        }
        // A non-null rxPermissions already implies API 33 or higher, so this branch always runs
        // here. It repeats the version condition at the place where the API 33 permission is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The subscription is disposed on ON_DESTROY of baseView, which must be a
            // LifecycleOwner for this cast to succeed.
            rxPermissions.requestEach(Manifest.permission.POST_NOTIFICATIONS)
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            baseView as LifecycleOwner,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe {
                    // A denial that can still show a rationale matches neither case, so nothing
                    // happens and H5 gets no reply.
                    when {
                        // 同意权限,调用h5
                        it.granted -> {
                            callH5PushState()
                        }
                        // 没有授权,且不再显示申请理由，跳转系统设置
                        !it.granted && !it.shouldShowRequestPermissionRationale -> {
                            // A denial with no rationale to show means the system will not prompt
                            // again, so the settings screen is the only way left to enable
                            // notifications.
                            PermissionSettingsHelper.openNotificationSettings(baseView.getActivityCtx())
                        }
                    }
                }
        }
    }

    private fun getRxPermissions(): RxPermissions? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return null
        }
        // RxPermissions needs a Fragment or FragmentActivity host. Any other IBaseView returns
        // null, which sends the user to the settings screen.
        return when (baseView) {
            is Fragment -> RxPermissions(baseView as Fragment)
            is FragmentActivity -> RxPermissions(baseView as FragmentActivity)
            else -> null
        }
    }

    private fun callH5PushState() {
        // Replies with BaseH5ResponseModel(1), then clears the inherited callbackName once this
        // reply is sent.
        val h5ResponseModel = BaseH5ResponseModel(1)
        callH5(h5ResponseModel)
        // 这里把回调名置空
        callbackName = null
    }

    companion object {
        const val KEY = "appInfo/setSystemMsgPush"
    }
}
