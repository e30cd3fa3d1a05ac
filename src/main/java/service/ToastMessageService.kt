/*
 * Handles the H5 "webview/toastMessage" protocol by parsing content and duration and showing an
 * Android toast. Requests with no content, or arriving after the host stopped being active, get a
 * code-2 model back and no toast. Otherwise the success response is pushed to the page with
 * sendResponse, and a separate model built with false is returned.
 */
package service

import android.webkit.WebView
import app.address.listener.AddressListener
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.ToastMessageParamsModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.white.lib.utils.ToastUtil
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class ToastMessageService(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: AddressListener
) : WebViewHandler(baseView, webView, protocolAction) {

    override fun getProtocolName(): String {
        return "webview/toastMessage"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String?, H5Handler>
    ): BaseH5ResponseModel {
        val params = JSON.parseObject(
            protocolModel.params,
            ToastMessageParamsModel::class.java
        )
        // Code 2 is returned when content is missing or empty, or the host is no longer active.
        if (StringUtils.isNullOrEmpty(params.content) || !host.isActive)
            return BaseH5ResponseModel(
                2
            )
        // Only the exact string "long" gives a long toast; any other value, including a missing
        // duration, shows a short one.
        if ("long" == params.duration) {
            ToastUtil.showLong(params.content)
        } else {
            ToastUtil.showShort(params.content)
        }
        // The success reply is sent from here, so the returned model is built with false instead
        // of coming from createResponse.
        sendResponse(createResponse())
        return BaseH5ResponseModel(false)
    }
}
