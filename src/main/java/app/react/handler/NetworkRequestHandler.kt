/*
 * Runs a network request for React Native: the params are parsed into RequestNetRNParamsModel,
 * turned into an RnRequest by buildRequest, and sent through RequestHelper. Results arrive later
 * on the observe scheduler. handle returns null on every path, so the caller hears back only
 * through invokeCallback for each emitted bean or through sendResponse with code 2 on error.
 */
package app.react.handler

import app.request.RnRequest
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.net.entity.remote.RNRemoteBean
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.RequestNetRNParamsModel
import com.ixrotix.panda.android.lib.tool.MapUtils
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import net.jalvovia.RequestHelper
import net.jalvovia.UrlHelper
import com.ixrotix.panda.android.lib.tool.JsonUtils
import scheduler.SchedulerProvider

class NetworkRequestHandler : BaseNativeHandler() {
    override fun getActionCode(): String = "network/request"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        // Params that do not parse return null at once, with no request sent and no callback made.
        val rnParams = JsonUtils.jsonToObject(protocolModel.params, RequestNetRNParamsModel::class.java) ?: return null
        val rxRequest = buildRequest(rnParams)
        // Only the exact string "GET" uses requestRemote; any other method, including lowercase
        // "get" or null, goes through requestRemoteWithHeaders.
        val isGet = rnParams.method == "GET"
        val observable: Observable<RNRemoteBean> = if (isGet) {
            RequestHelper.requestRemote(rxRequest)
        } else {
            RequestHelper.requestRemoteWithHeaders(rxRequest)
        }
        observable
            .observeOn(SchedulerProvider.observeScheduler())
            .subscribe(object : DisposableObserver<RNRemoteBean>() {
                // Each emitted bean is sent as JSON to the caller's actionCode. A failed request
                // answers with success 2.
                override fun onNext(value: RNRemoteBean) {
                    invokeCallback(protocolModel.actionCode, JSON.toJSONString(value))
                }
                override fun onError(e: Throwable) {
                    sendResponse(protocolModel.actionCode, BaseNativeResponseModel(2))
                }
                // Completion sends nothing extra, because each result was already delivered in
                // onNext.
                override fun onComplete() {}
            })
        return null
    }

    private fun buildRequest(params: RequestNetRNParamsModel): RnRequest {
        // The params URL is made absolute by UrlHelper. The body is attached only when it is
        // non-null, and headers only when the map is non-empty.
        val request = RnRequest(UrlHelper.absoluteUrl(params.url))
        val body = params.body
        if (body != null) request.withBody(body)
        if (MapUtils.isNotEmpty(params.headers)) request.withHeaders(params.headers)
        return request
    }
}
