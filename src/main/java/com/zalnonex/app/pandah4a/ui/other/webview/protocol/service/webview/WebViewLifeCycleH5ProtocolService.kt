/*
 * Tells page script when the hosting web view is being destroyed. process sends nothing itself and
 * returns a model built with false. noticeWebViewDestroy later sends an event with eventType
 * "destroy" through callH5, but only when a callbackName is present.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.response.AppLifeCycleResponseModel
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolText

class WebViewLifeCycleH5ProtocolService(
    baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {


    /**
     * Route string this service answers to; getServiceKey returns it.
     */
    val KEY = "webview/lifeCycle"

    override fun getServiceKey(): String {
        return KEY
    }

    override fun process(
        protocolModel: ProtocolModel, protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        return AppLifeCycleResponseModel(false)
    }

    fun noticeWebViewDestroy() {
        // Without a callback name there is no page function to call, so the problem is reported
        // through ToolException and nothing is sent.
        if (ToolText.isEmptyOrNull(callbackName)) {
            ToolException.throwException("WebViewLifeCycleH5ProtocolService", "callbackName is empty!")
            return
        }
        // Any exception from building or sending the event is caught and dropped, so the caller's
        // destroy handling carries on.
        runCatching {
            val responseModel = AppLifeCycleResponseModel()
            responseModel.eventType = "destroy"
            callH5(responseModel)
        }
    }
}
