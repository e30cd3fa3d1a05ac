/*
 * Answers the H5 request keyed track/getPublicParams with common tracking parameters. It merges
 * values from the tracked page given by protocolAction with the current Tracker session id and the
 * SensorsManager distinct id into one TrackResponseModel with status 1. With no tracked page, it
 * returns a bare status 2 response and reads neither singleton.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service

import android.webkit.WebView

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.tracker.TrackResponseModel
import com.ixrotix.panda.android.lib.bi.tracker.Tracker

/**
 * H5获取埋点公共参数
 */
class GetTrackPublicParams(baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction) :
    WebViewProtocolService(baseView, webView, protocolAction) {
    companion object {
        const val KEY = "track/getPublicParams"
    }

    override fun getServiceKey(): String {
        return KEY
    }

    override fun process(protocolModel: ProtocolModel, protocolServiceMap: Map<String, BaseH5ProtocolService?>): BaseH5ResponseModel {
        protocolAction.getTrackPage()?.let {
            // Field names differ from the page's own: rootSpm is sent as spm and refPage as
            // sourcePage.
            return TrackResponseModel(1).apply {
                pvId = it.pvId
                spm = it.rootSpm
                sourcePage = it.refPage
                sessionId = Tracker.getInstance().sessionId
                saDistinctId = SensorsManager.getInstance().distinctId
            }
        }
        return BaseH5ResponseModel(2)
    }
}
