/*
 * Answers the H5 request keyed track/getPvInfo with the page view id and root spm of the current
 * tracked page. The page comes from protocolAction.getTrackPage(); when that is null, the service
 * returns a plain response with status 2 instead of 1.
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
 * 获取PvId
 */
class GetPvInfoProtocolService(baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction) :
    WebViewProtocolService(baseView, webView, protocolAction) {
    companion object {
        const val KEY = "track/getPvInfo"
    }

    override fun getServiceKey(): String {
        return KEY
    }

    override fun process(protocolModel: ProtocolModel, protocolServiceMap: Map<String, BaseH5ProtocolService?>): BaseH5ResponseModel {
        // Returns early from inside let: for a page with pvId p and rootSpm s, the reply is
        // PageViewTrackResponseModel(1, p, s) and the fallback below is skipped.
        protocolAction.getTrackPage()?.let {
            return PageViewTrackResponseModel(1, it.pvId, it.rootSpm)
        }
        return BaseH5ResponseModel(2)
    }
}
