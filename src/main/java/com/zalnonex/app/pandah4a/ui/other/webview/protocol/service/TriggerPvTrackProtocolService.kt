/*
 * Lets a third-party page report a page view. process parses PvTrackParamsModel, requires a
 * non-empty pageName, and passes the params and extraMes to protocolAction.trackH5PageView. A
 * returned page yields PageViewTrackResponseModel with code 1 plus its pvId and rootSpm. A null
 * page, missing params, or any exception yields code 2, so this service never throws to the
 * caller.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.PvTrackParamsModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.tracker.entity.PageViewTrackResponseModel
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * 第三方页面上报PV
 *
 */
class TriggerPvTrackProtocolService(
    baseView: IBaseView<*>, webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun getServiceKey(): String = KEY

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        // The try covers both the JSON parse and the tracking call, so a failure in either becomes
        // code 2.
        return try {
            val params = JSON.parseObject(
                protocolModel.params,
                PvTrackParamsModel::class.java
            )


            // The inner return leaves process directly with the same value the try expression
            // would yield.
            return if (params != null && !ToolText.isEmptyOrNull(params.pageName)) {
                val page = protocolAction.trackH5PageView(params,params.extraMes)
                // A null tracked page means nothing was recorded, reported as code 2 like invalid
                // params.
                if (null == page) {
                    BaseH5ResponseModel(2)
                } else {
                    PageViewTrackResponseModel(1, page.pvId, page.rootSpm)
                }
            } else {
                BaseH5ResponseModel(2)
            }
        } catch (e: Exception) {
            BaseH5ResponseModel(2)
        }
    }

    companion object {
        const val KEY = "track/triggerPv"
    }
}
