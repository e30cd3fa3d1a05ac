/*
 * Handles the page's request to open the UDesk customer-service window. process parses the params
 * and checks that the url starts with "http". It then opens the UDeskWebViewActivity route with
 * that url in UDeskViewParams and returns code 1, or returns code 2 without navigating. Unlike the
 * browser service, bad input yields code 2 here instead of an exception.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.OpenUDeskProtocolParamsModel

/**
 * 通知通过打开UDesk客服窗
 */
class OpenUDeskProtocolService(
    baseView: IBaseView<*>, webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun getServiceKey(): String = KEY

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        val params = JSON.parseObject(
            protocolModel.params,
            OpenUDeskProtocolParamsModel::class.java
        )
        // A null params model gives a null url, which takes the code 2 branch.
        val url = params?.url
        val responseModel = if (url == null || !url.startsWith("http")) {
            BaseH5ResponseModel(2)
        } else {
            baseView.getNavi().go("/app/ui/other/udesk/UDeskWebViewActivity", UDeskViewParams().apply {
                this.url = url
            })
            BaseH5ResponseModel(1)
        }

        return responseModel
    }

    companion object {
        const val KEY = "customerService/openUDesk"
    }
}
