/*
 * Answers the H5 request keyed appInfo/getAppContext with the device id and experimental group
 * taken from UserConfig. process ignores both the request model and the map of other services, and
 * always returns a new response with success set to 1.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service

import android.webkit.WebView

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.response.GetAppContextResponseModel

/**
 * H5获取app用户的相关信息
 */
class GetAppContextProtocolService(baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction) :
    WebViewProtocolService(baseView, webView, protocolAction) {
    companion object {
        const val KEY = "appInfo/getAppContext"
    }

    override fun getServiceKey(): String {
        return KEY
    }

    /**
     * Nothing is awaited or validated here; the result is built synchronously from UserConfig on
     * every call.
     */
    override fun process(protocolModel: ProtocolModel, protocolServiceMap: Map<String, BaseH5ProtocolService?>): BaseH5ResponseModel {
        return GetAppContextResponseModel().apply {
            deviceId = UserConfig.getInstance().orCreateDeviceId
            testGroup = UserConfig.getInstance().experimentalGroup
            success = 1
        }
    }
}
