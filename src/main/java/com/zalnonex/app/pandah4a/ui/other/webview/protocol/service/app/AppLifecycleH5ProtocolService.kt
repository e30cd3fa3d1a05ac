/*
 * Lets the app push foreground and background changes to H5. process only answers the first
 * protocol call, with AppLifeCycleResponseModel(false). noticeH5AppLifecycleChanged later sends
 * each change as an event through the inherited callH5.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app

import android.webkit.WebView

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.response.AppLifeCycleResponseModel
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolText

class AppLifecycleH5ProtocolService(
    baseView: IBaseView<*>,
    webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): AppLifeCycleResponseModel {
        return AppLifeCycleResponseModel(false)
    }

    /**
     * app生命周期发生变化的时候，通知h5
     */
    fun noticeH5AppLifecycleChanged(isAppForegroundOrBackground: Boolean) {
        // Requires a non-empty callbackName. When it is missing, ToolException.throwException is
        // called, and if that returns, the method exits without notifying H5.
        if (ToolText.isEmptyOrNull(callbackName)) {
            ToolException.throwException("AppLifecycleH5ProtocolService", "callbackName is empty!")
            return
        }

        val model = AppLifeCycleResponseModel().apply {
            // true maps to eventType "activity" and false maps to "background". For example, a
            // move to the background must be passed as false.
            eventType = if (isAppForegroundOrBackground) {
                "activity"
            } else {
                "background"
            }
        }
        callH5(model)
    }

    override fun getServiceKey(): String {
        return KEY
    }

    companion object {
        /**
         * The identifier getServiceKey returns for this service.
         */
        const val KEY = "appInfo/lifeCycle"
    }
}
