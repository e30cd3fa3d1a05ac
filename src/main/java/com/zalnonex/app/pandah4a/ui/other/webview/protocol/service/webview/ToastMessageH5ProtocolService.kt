/*
 * Shows a native toast requested by page script and acknowledges it through the page callback.
 * process parses the parameters and returns a status-2 result without a toast when the content is
 * blank or the view is no longer active. Otherwise it shows a long toast only when duration is
 * exactly "long", and a short toast for any other or missing value.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.ToastMessageParamsModel
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.toast.ToolToast

/**
 * Js 调用 toast提示
 */

class ToastMessageH5ProtocolService(
    baseView:
    IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun getServiceKey(): String {

        return KEY
    }

    override fun process(protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>): BaseH5ResponseModel {
        val paramsModel =
            JSON.parseObject(protocolModel.params, ToastMessageParamsModel::class.java)
        // A null content makes the let yield null, which is not equal to false, so null content is
        // refused by this check along with blank content.
        return if (paramsModel.content?.let { ToolText.isNullOrEmpty2(it) } != false || !baseView.isActive()) {
            BaseH5ResponseModel(2)
        } else {
            if ("long" == paramsModel.duration) {
                ToolToast.showLongToast(paramsModel.content)
            } else {
                ToolToast.showToast(paramsModel.content)
            }
            // The acknowledgement is sent to the page here, and the returned model is built with
            // false.
            callH5(createH5ResponseModel())
            return BaseH5ResponseModel(false)
        }
    }

    companion object {
        const val KEY = "webview/toastMessage"
    }
}
