/*
 * Lets page script keep key-value data in a shared cache held by a home-screen web view helper,
 * using the has, get, put, remove or removeAll operation named in the request parameters. process
 * parses the parameters, picks an operation and hands it to callJavaScript. callJavaScript finds a
 * tracked activity acting as IHomeWebViewBridge and runs the operation on its
 * DataShareWebViewHelper. The value process returns only carries callH5 set to false. The real
 * answer reaches the page later from the helper callback through responseH5, tagged with the
 * callback name captured when the request arrived.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.webview.consts.H5ProtocolErrorEnum
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.ShareCacheResponseModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.ShareCacheParamsModel
import datashare.DataShareBridge
import datashare.DataShareBridgeProvider

class ShareCacheProtocolService(
    baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    /**
     * Route string this service answers to; getServiceKey returns it.
     */
    val KEY = "webview/shareCache"

    override fun getServiceKey(): String {
        return KEY
    }

    @Throws(H5ProtocolException::class)
    override fun process(
        protocolModel: ProtocolModel, protocolServiceMap: Map<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {

        val paramsModel =
            JSON.parseObject(protocolModel.params, ShareCacheParamsModel::class.java)

        // Read once into a local so the asynchronous callbacks later reply to this request's
        // callback name, whatever the property holds by then.
        val fetchCallbackName = callbackName
        // Any other type, including a null type, fails with a parameters error before the helper
        // is touched.
        when (paramsModel.type) {
            "has" -> return hasData(paramsModel.key, fetchCallbackName)
            "get" -> return getData(paramsModel.key, fetchCallbackName)
            "put" -> return putData(paramsModel, fetchCallbackName)
            "remove" -> return removeData(paramsModel.key, fetchCallbackName)
            "removeAll" -> return removeAllData(fetchCallbackName)
            else -> throw H5ProtocolException(H5ProtocolErrorEnum.PROTOCOL_PARAMS_ERROR)
        }
    }

    private fun removeAllData(callbackNameStr: String?): ShareCacheResponseModel {
        return callJavaScript {
            it.removeAll2 { data -> responseH5(data, callbackNameStr) }
        }
    }

    private fun removeData(key: String?, callbackNameStr: String?): ShareCacheResponseModel {
        return callJavaScript {
            it.removeItem(key) { data -> responseH5(data, callbackNameStr) }
        }
    }

    private fun putData(
        paramsModel: ShareCacheParamsModel,
        callbackNameStr: String?
    ): ShareCacheResponseModel {
        return callJavaScript {
            it.putItem(paramsModel.key, paramsModel.data) { data -> responseH5(data, callbackNameStr) }
        }
    }

    private fun getData(key: String?, callbackNameStr: String?): ShareCacheResponseModel {
        return callJavaScript {
            it.getItem(key) { data ->
                val dataModelResult = data.runCatching { JSON.parseObject(this) }
                // Data that parses as a JSON object goes back as the parsed object; text that
                // fails to parse, such as a bare word, goes back unchanged as the raw string.
                if (dataModelResult.isSuccess) {
                    responseH5(dataModelResult.getOrNull(), callbackNameStr)
                }
                if (dataModelResult.exceptionOrNull() != null) {
                    responseH5(data, callbackNameStr)
                }
            }
        }
    }

    private fun hasData(key: String?, callbackNameStr: String?): ShareCacheResponseModel {
        return callJavaScript {
            it.hasItem(key) { data -> responseH5(data, callbackNameStr) }
        }
    }

    /**
     * Runs the operation on the helper of an activity matched by the IHomeWebViewBridge check and
     * returns a result with callH5 false. If no activity matches, it throws instead, attaching the
     * classes of all tracked activities and of the current one.
     */
    private fun callJavaScript(action: (helper: DataShareBridge) -> Unit): ShareCacheResponseModel {
        val shareWebViewBridge =
            MyActivityManager.getInstance().get { it is DataShareBridgeProvider }
        if (shareWebViewBridge.isPresent) {
            run exe@{
                // A match that fails the cast leaves the labelled block without running the
                // action, so control falls through to the same exception as finding no match.
                val bridge = shareWebViewBridge.get() as? DataShareBridgeProvider ?: return@exe
                action.invoke(bridge.getDataShareBridge())
                return createUnCallH5Response()
            }
        }
        val customMap = mutableMapOf<String, Any?>()
        customMap["activities"] = MyActivityManager.getInstance().all.map { it.javaClass }
        customMap["curAct"] = MyActivityManager.getInstance().getCurrentActivity()?.javaClass
        throw H5ProtocolException(H5ProtocolErrorEnum.EXECUTE_SERVICE_NO_SHARE_WEB_VIEW_BRIDGE_IMPL)
            .setCustomMap(customMap)
    }

    /**
     * The result returned synchronously has callH5 false; the page's answer arrives separately
     * through responseH5.
     */
    private fun createUnCallH5Response(): ShareCacheResponseModel {
        val responseModel = ShareCacheResponseModel()
        responseModel.isCallH5 = false
        return responseModel
    }

    private fun responseH5(data: Any?, callbackNameStr: String?) {
        val excuteResult = ShareCacheResponseModel()
        excuteResult.callbackName = callbackNameStr
        // A non-null value other than the text null gives success 1 and carries the data; null or
        // the literal string "null" gives success 2 with no data. For example, "{}" gives 1 and
        // "null" gives 2.
        if (data != null && data != "null") {
            excuteResult.success = 1
            excuteResult.data = data
        } else {
            excuteResult.success = 2
        }
        callH5(excuteResult)
    }
}
