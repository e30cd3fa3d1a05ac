/*
 * Pushes app foreground and background events to the web page under "appInfo/lifeCycle". execute
 * only returns an immediate reply built from false. notifyLifeCycle is called from outside and
 * sends each event through sendResponse to the callback held by the base handler.
 */
package app.protocol

import android.webkit.WebView
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.response.AppLifeCycleResponseModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils

class AppLifeCycleService(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener) :
    WebViewHandler(baseView, webView, protocolAction) {
    override fun getProtocolName(): String {
        return "appInfo/lifeCycle"
    }

    fun notifyLifeCycle(isActivity: Boolean) {
        // With no callback name there is nowhere to deliver the event, so it is logged and
        // dropped.
        if (StringUtils.isEmptyOrNull(callback)) {
            ToastUtils.log("AppLifecycleH5ProtocolService", "callbackName is empty!")
            return
        }
        sendResponse(AppLifeCycleResponseModel().apply {
            // true becomes "activity" and false becomes "background".
            eventType = if (isActivity) "activity" else "background"
        })
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, H5Handler>,
    ): AppLifeCycleResponseModel {
        // The events themselves arrive later through notifyLifeCycle, not in this reply.
        return AppLifeCycleResponseModel(false)
    }
}
