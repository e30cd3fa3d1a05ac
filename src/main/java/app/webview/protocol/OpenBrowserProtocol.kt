/*
 * Serves the "native/openBrowser" bridge call by opening the given URL outside the web view
 * through PhoneUtils.openUrl, optionally with common query parameters appended, and replies with
 * code 1.
 */
package app.webview.protocol

import android.webkit.WebView
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewUrlBuilder
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.OpenSystemBrowserParamsModel
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.appendQueryString
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.h5.ProtocolErrorCode

/**
 * 打开系统浏览器
 */
class OpenBrowserProtocol(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener) :
    WebViewHandler(baseView, webView, protocolAction) {
	override fun getProtocolName(): String {
        return "native/openBrowser"
    }

    @Throws(H5ProtocolException::class)
    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, H5Handler>
    ): BaseH5ResponseModel {
        val param = JSON.parseObject(
            protocolModel.params, OpenSystemBrowserParamsModel::class.java
        )
        if (param == null || StringUtils.isEmptyOrNull(param.url) || !param.url.startsWith("http")) {
            throw H5ProtocolException(ProtocolErrorCode.PROTOCOL_PARAMS_ERROR)
        }
        return openBrowser(param)
    }

    private fun openBrowser(param: OpenSystemBrowserParamsModel?): BaseH5ResponseModel {
        // Only appendCommonParams equal to 1 adds the parameters; any other value opens the URL
        // exactly as given.
        if (param == null || param.appendCommonParams != 1) {
            PhoneUtils.openUrl(baseView.activityCtx, param?.url)
        } else {
            // The query string built by WebViewUrlBuilder.buildCommonParams is appended to the
            // page's url before it is opened.
            val url = param.url.appendQueryString(WebViewUrlBuilder().buildCommonParams())
            PhoneUtils.openUrl(baseView.activityCtx, url)
        }
        // Code 1 is returned once openUrl has been called; its outcome is not checked here.
        return BaseH5ResponseModel(1)
    }

    companion object
}
