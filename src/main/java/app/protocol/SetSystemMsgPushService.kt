/*
 * Handles "appInfo/setSystemMsgPush" by asking the user to allow notifications. execute starts the
 * request and returns at once with a model built from false. The page hears back later, and only
 * on a grant, through sendResponse on the stored callback, which is then cleared. On Android 13
 * and up with a Fragment or FragmentActivity host, POST_NOTIFICATIONS is requested at runtime
 * through RxPermissions. Otherwise the system notification settings are opened. The subscription
 * is bound to the host's ON_DESTROY event, so it ends with the view.
 */
package app.protocol

import android.Manifest
import android.os.Build
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.address.listener.AddressListener
import app.util3.PermissionSettingsHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class SetSystemMsgPushService(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener) :
    WebViewHandler(baseView, webView, protocolAction) {

    override fun getProtocolName(): String {
        return "appInfo/setSystemMsgPush"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, H5Handler>,
    ): BaseH5ResponseModel {
        requestNotificationPermission()
        return BaseH5ResponseModel(false)
    }

    /**
     * A null helper means below Android 13 or a host that is neither a Fragment nor a
     * FragmentActivity. No runtime prompt is made in that case, so the user is sent to the
     * settings screen instead.
     */
    private fun requestNotificationPermission() {
        val rxPermissions = createPermissionHelper()
        if (rxPermissions == null) {
            PermissionSettingsHelper.openNotificationSettings(baseView.activityCtx)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The LifecycleOwner cast holds because a helper only exists for a Fragment or
            // FragmentActivity, and both implement LifecycleOwner. requestEach emits one
            // Permission per requested name, here exactly one.
            rxPermissions.requestEach(Manifest.permission.POST_NOTIFICATIONS)
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(baseView as LifecycleOwner, Lifecycle.Event.ON_DESTROY)
                    )
                )
                .subscribe(onPermissionResult())
        }
    }

    /**
     * Wraps the Permission handler as a Kotlin function value so it can be passed to subscribe.
     */
    private fun onPermissionResult(): (Permission)
    -> Unit = {
        onPermissionResult(it)
    }

    /**
     * If the user denies but a rationale can still be shown, nothing happens, and the page
     * receives no reply for this request.
     */
    private fun onPermissionResult(permission: Permission) {
        if (permission.granted) {
            respondGranted()
        } else if (!permission.shouldShowRequestPermissionRationale) {
            // Denied without a rationale to show: let the user enable it in the system settings
            PermissionSettingsHelper.openNotificationSettings(baseView.activityCtx)
        }
    }

    private fun respondGranted() {
        sendResponse(BaseH5ResponseModel(1))
        // Clearing callback after replying keeps this request from being answered a second time.
        callback = null
    }

    private fun createPermissionHelper(): RxPermissions? {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            null
        } else {
            when (val view = baseView) {
                is Fragment -> RxPermissions(view)
                is FragmentActivity -> RxPermissions(view)
                else -> null
            }
        }
    }
}
