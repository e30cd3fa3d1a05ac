/*
 * Answers the H5 "webview/lifeCycle" protocol and lets the host push lifecycle events back to the
 * page afterwards. execute replies at once without carrying any event. notifyDestroy later sends a
 * model with eventType "destroy" through sendResponse, addressed by the callback name the base
 * handler holds, so it only reaches the page once that name has been set.
 */
package service

import android.webkit.WebView
import app.address.listener.AddressListener
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.response.AppLifeCycleResponseModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class LifeCycleService(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: AddressListener
) : WebViewHandler(baseView, webView, protocolAction) {
    private val path: String = "webview/lifeCycle"


    override fun getProtocolName(): String {
        return path
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String?, H5Handler>
    ): BaseH5ResponseModel {
        // Replies at once with no event in it; lifecycle events reach the page only through
        // notifyDestroy.
        return AppLifeCycleResponseModel(false)
    }

    fun notifyDestroy() {
        // Without a callback name the event has nowhere to go, so it is only logged and dropped.
        if (StringUtils.isEmptyOrNull(callback)) {
            ToastUtils.log("WebViewLifeCycleH5ProtocolService", "callbackName is empty!")
            return
        }

        // runCatching swallows any failure while building or sending the event, so notifyDestroy
        // never throws to its caller.
        runCatching {
            val responseModel = AppLifeCycleResponseModel()
            responseModel.eventType = "destroy"
            sendResponse(responseModel)
        }
    }
}
