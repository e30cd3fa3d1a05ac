/*
 * Handles the H5 request keyed user/logout. When UserManager holds a token, process first asks
 * protocolAction to complete the logout and then pushes a status 1 response to the page through
 * callH5. The value it returns is always BaseH5ResponseModel(false), whether or not there is a
 * token.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service

import android.webkit.WebView

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.manager.UserManager

/**
 * 退出登录
 */
class LogoutProtocolService(baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction) :
    WebViewProtocolService(baseView, webView, protocolAction) {
    companion object {
        const val KEY = "user/logout"
    }

    override fun getServiceKey(): String {
        return KEY
    }

    override fun process(protocolModel: ProtocolModel, protocolServiceMap: Map<String, BaseH5ProtocolService?>): BaseH5ResponseModel {
        // Without a token nothing is called, and the page gets no callH5 message, only the
        // returned model.
        if (UserManager.getInstance().hasToken()) {
            protocolAction.requestLogoutSuccess()
            callH5(BaseH5ResponseModel(1))
        }
        return BaseH5ResponseModel(false)
    }
}
