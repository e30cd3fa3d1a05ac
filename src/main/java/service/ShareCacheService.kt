/*
 * Serves the H5 "webview/shareCache" protocol, a key-value cache reached through a DataShareBridge
 * that some activity in the stack provides. execute parses the params and dispatches on their type
 * to one of five operations, each of which goes through runWithBridge. runWithBridge finds the
 * topmost DataShareBridgeProvider activity, starts the bridge call and returns straight away. The
 * bridge's answer arrives later in a callback and is sent to the page by sendResult, tagged with
 * the callback name captured when execute ran. With no provider found, the call quietly yields a
 * no-callback reply if LoadingActivity is in the stack, and otherwise throws with the activity
 * list attached.
 */
package service

import android.webkit.WebView
import app.address.listener.AddressListener
import app.flags.ActivityStack
import app.h5.ProtocolErrorCode
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException
import com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.ShareCacheResponseModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.ShareCacheParamsModel
import datashare.DataShareBridge
import datashare.DataShareBridgeProvider
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class ShareCacheService(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: AddressListener
) : WebViewHandler(baseView, webView, protocolAction) {
    private val path: String = "webview/shareCache"

    override fun getProtocolName(): String {
        return path
    }

    @Throws(H5ProtocolException::class)
    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String?, H5Handler>
    ): BaseH5ResponseModel {
        val params =
            JSON.parseObject(protocolModel.params, ShareCacheParamsModel::class.java)
        // Types are matched exactly, so "Get" or a missing type falls to the else branch and
        // throws PROTOCOL_PARAMS_ERROR.
        return when (params.type) {
            "get" -> runGet(params.key, callback)
            "put" -> runPut(params, callback)
            "has" -> runHas(params.key, callback)
            "removeAll" -> runRemoveAll(callback)
            "remove" -> runRemove(params.key, callback)
            else -> throw H5ProtocolException(ProtocolErrorCode.PROTOCOL_PARAMS_ERROR)
        }
    }

    /**
     * The stored value comes back as a string; if it parses as JSON the parsed object is sent,
     * otherwise the raw string.
     */
    private fun runGet(key: String, callbackName: String): ShareCacheResponseModel {
        return runWithBridge { shareBridge: DataShareBridge ->
            shareBridge.getItem(
                key
            ) { data: String ->
                val obj = runCatching {
                    JSON.parseObject(data)
                }.onSuccess {
                    // 是json，返回解析后的对象
                    sendResult(it, callbackName)
                }
                // onSuccess only covers a parse that worked, so this check handles the failure
                // case and exactly one sendResult runs per reply.
                if (obj.exceptionOrNull() != null) {
                    // 不是json，直接返回字符串
                    sendResult(data, callbackName)
                }
            }
        }
    }

    /**
     * Key and data are passed through unchanged, and the bridge's reply string goes to the page as
     * is.
     */
    private fun runPut(
        params: ShareCacheParamsModel,
        callbackName: String
    ): ShareCacheResponseModel {
        return runWithBridge { shareBridge: DataShareBridge ->
            shareBridge.putItem(
                params.key, params.data
            ) { data: String ->
                sendResult(
                    data,
                    callbackName
                )
            }
        }
    }

    /**
     * Key presence is answered by the bridge as a string that sendResult forwards without reading
     * it.
     */
    private fun runHas(key: String, callbackName: String): ShareCacheResponseModel {
        return runWithBridge { shareBridge: DataShareBridge ->
            shareBridge.hasItem(
                key
            ) { data: String ->
                sendResult(
                    data,
                    callbackName
                )
            }
        }
    }

    /**
     * removeAll2 takes only a callback; its argument is forwarded to the page through sendResult.
     */
    private fun runRemoveAll(callbackName: String): ShareCacheResponseModel {
        return runWithBridge { shareBridge: DataShareBridge ->
            shareBridge.removeAll2(
                {
                    sendResult(
                        it,
                        callbackName
                    )
                }
            )
        }
    }

    /**
     * Only the single key is removed; the bridge's reply string is forwarded unchanged.
     */
    private fun runRemove(key: String, callbackName: String): ShareCacheResponseModel {
        return runWithBridge { shareBridge: DataShareBridge ->
            shareBridge.removeItem(
                key
            ) { data: String ->
                sendResult(
                    data,
                    callbackName
                )
            }
        }
    }

    /**
     * success is 1 with data attached when data is non-null and not the literal string "null",
     * otherwise 2 with no data; for example a bridge reply of "null" gives success 2.
     */
    private fun sendResult(data: Any?, callbackName: String) {
        val model = ShareCacheResponseModel()
        model.callbackName = callbackName
        if (data != null && ("null" != data)) {
            model.success = 1
            model.data = data
        } else {
            model.success = 2
        }
        sendResponse(model)
    }

    /**
     * 通讯为异步操作，这里直接返回无回调的结果，数据在回调中单独发送给前端
     */
    private fun runWithBridge(function: (DataShareBridge) -> Unit): ShareCacheResponseModel {
        // 找出实现了 DataShareBridgeProvider 的页面，当前活动页面不一定是实现了 DataShareBridgeProvider 的页面
        val optional = ActivityStack.getInstance().findTopActivityOptional { it is DataShareBridgeProvider }
        if (optional.isPresent) {
            val activity = optional.get()
            // The repeated type check gives the smart cast needed to call getDataShareBridge.
            if (activity is DataShareBridgeProvider) {
                function(activity.getDataShareBridge())
                return createNoCallbackResponse()
            }
        }

        // With LoadingActivity in the stack, no bridge call is made and no error is raised, so the
        // page gets the immediate reply and never a result.
        if (ActivityStack.getInstance().containsActivity(LoadingActivity::class.java)) {
            return createNoCallbackResponse()
        }
        // The error carries the class of every activity in the stack plus the top one, showing
        // what was searched when no provider matched.
        val errMap = mutableMapOf<String, Any?>()
        errMap["activities"] = ActivityStack.getInstance().activities.map { it::class.java }
        errMap["curAct"] = ActivityStack.getInstance().topActivity?.javaClass

        throw H5ProtocolException(
                ProtocolErrorCode.EXECUTE_SERVICE_NO_SHARE_WEB_VIEW_BRIDGE_IMPL
        ).setCustomMap(
                errMap
        )
    }

    /**
     * Used for every immediate reply from runWithBridge; isCallH5 is the only field changed on the
     * fresh model.
     */
    private fun createNoCallbackResponse(): ShareCacheResponseModel {
        val responseModel = ShareCacheResponseModel()
        responseModel.isCallH5 = false
        return responseModel
    }
}
