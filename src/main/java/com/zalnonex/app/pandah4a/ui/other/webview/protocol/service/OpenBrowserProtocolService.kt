/*
 * Handles the web page's request to open a link in the system browser. process parses the params
 * and rejects a null model, an empty url, or a url not starting with "http" by throwing a params
 * error. Valid params go to createOpenBrowserResponseModel. That method either appends the common
 * params built by WebViewHelper or passes the url unchanged to ToolIntent.jumpToSystemBrowser.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.consts.H5ProtocolErrorEnum
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewHelper
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.OpenSystemBrowserParamsModel
import com.ixrotix.panda.android.lib.tool.ToolIntent
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolUri

/**
 * 通过系统浏览器打开链接
 */
class OpenBrowserProtocolService(
    baseView: IBaseView<*>, webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun getServiceKey(): String = KEY

    @Throws(H5ProtocolException::class)
    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        val params = JSON.parseObject(
            protocolModel.params,
            OpenSystemBrowserParamsModel::class.java
        )

        // The prefix test accepts both http and https, but also any other string that begins with
        // "http". Invalid input throws here instead of returning a code 2 response.
        if (params == null || ToolText.isEmptyOrNull(params.url) || !params.url.startsWith("http")) {
            throw H5ProtocolException(H5ProtocolErrorEnum.PROTOCOL_PARAMS_ERROR)
        }

        return createOpenBrowserResponseModel(params)
    }

    /**
     * The parameter is declared nullable, yet process only calls this with params already checked
     * to be non-null, so the safe calls never see null from that path.
     */
    private fun createOpenBrowserResponseModel(params: OpenSystemBrowserParamsModel?): BaseH5ResponseModel {
        // Only the value 1 appends common params. Any other value, including null, opens the url
        // exactly as the page sent it.
        if (params?.appendCommonParams == 1) {
            val urlHasCommonParams = ToolUri.appendUrl(
                params.url,
                WebViewHelper().buildCommonParams()
            )

            ToolIntent.jumpToSystemBrowser(baseView.getActivityCtx(), urlHasCommonParams)
        } else {
            ToolIntent.jumpToSystemBrowser(baseView.getActivityCtx(), params?.url)
        }

        // The code is always 1 once validation passes, because the result of jumpToSystemBrowser
        // is not checked.
        return BaseH5ResponseModel(1)
    }

    companion object {
        const val KEY = "native/openBrowser"
    }
}
