/*
 * Answers the H5 request keyed track/getSpmInfo. Its process body matches
 * GetPvInfoProtocolService: it replies with the tracked page's pvId and rootSpm with status 1, or
 * with status 2 when protocolAction has no tracked page, so both keys return the same data.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service

import android.webkit.WebView

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.tracker.entity.PageViewTrackResponseModel

/**
 * 获取spm
 */
class GetSPMInfoProtocolService(baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction) :
    WebViewProtocolService(baseView, webView, protocolAction) {

    override fun getServiceKey(): String {
        return KEY
    }

    override fun process(protocolModel: ProtocolModel, protocolServiceMap: Map<String, BaseH5ProtocolService?>): BaseH5ResponseModel {
        // rootSpm fills the spm slot of the response model, and nothing specific to this key is
        // added.
        protocolAction.getTrackPage()?.let {
            return PageViewTrackResponseModel(1, it.pvId, it.rootSpm)
        }
        return BaseH5ResponseModel(2)
    }

    companion object {
        const val KEY = "track/getSpmInfo"
    }
}
