/*
 * Handles the page's share/wechatShareMiniProgram call by passing the parsed parameters to
 * WeChatMiniProgramSharer. It first requires the host to be a BaseMvvmActivity, then starts the
 * share from within process and returns at once.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share

import android.webkit.WebView

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.entity.WeChatMiniProgramParamsModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.sharer.WeChatMiniProgramSharer

class WechatShareMiniProgramH5ProtocolService(
    baseView: IBaseView<*>,
    webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    companion object {
        const val KEY = "share/wechatShareMiniProgram"
    }

    override fun getServiceKey(): String {
        return KEY
    }

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        val baseActivity = if (baseView is BaseMvvmActivity<*, *>) {
            baseView as BaseMvvmActivity<*, *>
        } else null
        // Hosts that are not a BaseMvvmActivity get code 2 back. baseActivity is used only for
        // this check, and the sharer receives baseView.
        if (baseActivity == null) {
            return BaseH5ResponseModel(2)
        }
        val shareParams = JSON.parseObject(
            protocolModel.params,
            WeChatMiniProgramParamsModel::class.java
        )
        WeChatMiniProgramSharer(baseView).run {
            share(shareParams)
        }
        // Unlike the other share services here, this one sends nothing through callH5. It returns
        // a model built with true straight away, whatever the sharer later does.
        return BaseH5ResponseModel(true)
    }
}
