/*
 * Handles the H5 protocol key "webview/refreshNativePage" by turning a numeric `refreshAction`
 * into a global LiveData event that native screens observe. Action 1 posts to the received-task
 * channel and action 2 posts to the group store order channel, each carrying
 * `TaskRefreshEventModel(true)`. It always answers 1, whether or not anything was posted.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.entity.event.TaskRefreshEventModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.RefreshNativePageParamsModel

/**
 * 刷新Native页面
 */
class RefreshNativePageProtocolService(
    baseView: IBaseView<*>,
    webView: WebView,
    protocolAction: IH5ProtocolAction,
) : WebViewProtocolService(
    baseView, webView, protocolAction
) {

    override fun getServiceKey(): String {
        return KEY
    }

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, BaseH5ProtocolService>,
    ): BaseH5ResponseModel {
        // Unparseable or null params skip the event, but the method still returns normally.
        BusinessCommon.parseObject(protocolModel.params, RefreshNativePageParamsModel::class.java)?.let {
            // Only values 1 and 2 have an effect; any other number is ignored without an error.
            if (it.refreshAction == 1) {
                // `postValue` delivers to the main thread, so observers update after this call
                // returns rather than inside it.
                GlobalLiveDataManager.getInstance().with("event_key_received_task", TaskRefreshEventModel::class.java)
                    .postValue(TaskRefreshEventModel(true))
            } else if (it.refreshAction == 2) {
                GlobalLiveDataManager.getInstance().with("group_store_order_changed", TaskRefreshEventModel::class.java)
                    .postValue(TaskRefreshEventModel(true))
            }
        }

        // The response is 1 whatever the action, including unknown actions and failed parses.
        return BaseH5ResponseModel(1)
    }

    companion object {
        private const val KEY = "webview/refreshNativePage"
    }

}
