/*
 * Handles the "webview/refreshNativePage" bridge call by turning its refreshAction code into a
 * TaskRefreshEventModel(true) event. The event is posted on a LiveDataCache channel, so native
 * screens observing that key can reload.
 */
package service

import android.webkit.WebView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.entity.event.TaskRefreshEventModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.RefreshNativePageParamsModel
import common.jsonToObject
import app.flags.LiveDataCache
import app.address.listener.AddressListener

/**
 * 任务中心-刷新natvie页面指令
 *
 */
class RefreshNativePageHandler(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener)
    : WebViewHandler(baseView, webView, protocolAction) {

    override fun getProtocolName(): String {
        return "webview/refreshNativePage"
    }

    override fun execute(protocolModel: ProtocolModel, protocolServiceMap: Map<String, H5Handler>): BaseH5ResponseModel {
        val timeParams = jsonToObject(protocolModel.params, RefreshNativePageParamsModel::class.java)
        if (timeParams != null) {
            // Action 1 posts to "event_key_received_task" and action 2 to
            // "group_store_order_changed". Any other value, or params that fail to parse, posts
            // nothing. postValue hands the value to the main thread.
            if (timeParams.refreshAction == 1) {
                LiveDataCache.getInstance().getTypedLiveData("event_key_received_task", TaskRefreshEventModel::class.java).postValue(TaskRefreshEventModel(true));
            } else if (timeParams.refreshAction == 2) {
                LiveDataCache.getInstance().getTypedLiveData("group_store_order_changed", TaskRefreshEventModel::class.java).postValue(TaskRefreshEventModel(true));
            }
        }
        // The reply is 1 even when no event was posted.
        return BaseH5ResponseModel(1)
    }

    companion object
}
