/*
 * Lets page script set the native screen title. process parses the parameters into
 * WebViewTitleParamsModel and passes its title to protocolAction.resetTitleValue. It then returns
 * the standard reply from createH5ResponseModel.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.WebViewTitleParamsModel

class WebViewTitleH5ProtocolService(
    baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun getServiceKey(): String {
        return KEY
    }

    override fun process(
        protocolModel: ProtocolModel, protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        val model = BaseBusinessCommon.parseObject(protocolModel.params, WebViewTitleParamsModel::class.java)
        // When parsing yields null, the title stays unchanged, but the same standard reply is
        // still returned below.
        model?.let { protocolAction.resetTitleValue(it.title) }
        return createH5ResponseModel()
    }

    companion object {
        const val KEY = "webview/setTitle"
    }
}
