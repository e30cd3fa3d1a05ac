/*
 * Answers the web page's "appInfo/getMsgPushState" request with whether the app may post
 * notifications right now. The value is read from the system when the request arrives, and the
 * reply is built synchronously in execute.
 */
package app.protocol

import android.webkit.WebView
import androidx.core.app.NotificationManagerCompat
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.response.AppGetPushStateResponseModel

class AppGetMsgPushStateService(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener) :
    WebViewHandler(baseView, webView, protocolAction) {
    override fun getProtocolName(): String {
        return "appInfo/getMsgPushState"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, H5Handler>,
    ): BaseH5ResponseModel {
        // Queried on each call, so a change the user makes in the system settings shows up on the
        // next request.
        val enabled = NotificationManagerCompat.from(baseView.activityCtx).areNotificationsEnabled()
        return AppGetPushStateResponseModel().apply {
            isCallH5 = true
            success = 1
            // Encoded for the page as 1 when notifications are enabled and 0 when they are not.
            msgPushState = if (enabled) 1 else 0
        }
    }
}
