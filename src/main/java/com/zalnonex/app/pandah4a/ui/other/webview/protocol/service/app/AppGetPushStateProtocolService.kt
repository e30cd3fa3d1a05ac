/*
 * Reports to H5 whether the app may post notifications. process answers synchronously with a model
 * flagged callH5 = true and success 1. Its msgPushState is 1 when notifications are enabled and 0
 * when they are off.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app

import android.webkit.WebView

import androidx.core.app.NotificationManagerCompat

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.response.AppGetPushStateResponseModel

class AppGetPushStateProtocolService(
    baseView: IBaseView<*>,
    webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        // isNototice holds areNotificationsEnabled for the activity's context, so true means
        // notifications are enabled.
        val isNototice = NotificationManagerCompat.from(baseView.getActivityCtx())
            .areNotificationsEnabled()
        val isOpenStatus = if (isNototice) 1 else 0

        val model = AppGetPushStateResponseModel().apply {
            isCallH5 = true
            success = 1
            msgPushState = isOpenStatus
        }
        return model
    }

    override fun getServiceKey(): String {
        return KEY
    }

    companion object {
        /**
         * The identifier getServiceKey returns for this service.
         */
        const val KEY = "appInfo/getMsgPushState"
    }
}
