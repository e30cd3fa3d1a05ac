/*
 * Performs an HTTP request for the React Native side under "network/request". process parses the
 * method, url, body and headers, builds an RNRequest in createRequest, sends it as a GET or as a
 * POST body, and observes on the main thread. The reply is not returned directly. Each
 * RNRemoteBean received is serialized to JSON and handed to processCallBack with the request's
 * action code; a failed request answers with RN_RESPONSE_TIP_ERROR.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.net.entity.remote.RNRemoteBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IAppHost
import com.zalnonex.app.pandah4a.base.net.http.request.RNRequest
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.RequestNetRNParamsModel
import com.ixrotix.panda.android.lib.tool.ToolMap

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DefaultObserver

class RequestNetProtocolService : BaseRNProtocolService() {

    override fun getServiceKey(): String {
        return "network/request"
    }

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        val paramsModel =
            BaseBusinessCommon.parseObject(protocolModel.params, RequestNetRNParamsModel::class.java)
        paramsModel?.let {
            val request = createRequest(it)
            // Only the exact string "GET" selects a GET. Any other value, including lowercase
            // "get" or null, is sent as a POST body.
            val observable = if (it.method == "GET") Http.get4RN(request) else Http.postBody4RN(
                request
            )
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DefaultObserver<RNRemoteBean>() {
                    override fun onNext(remoteBean: RNRemoteBean) {
                        processCallBack(
                            protocolModel.actionCode,
                            JSON.toJSONString(remoteBean)
                        )
                    }

                    override fun onError(e: Throwable) {
                        doCallBack(protocolModel.actionCode, BaseNativeResponseModel(BaseNativeResponseModel.RN_RESPONSE_TIP_ERROR))
                    }

                    override fun onComplete() {

                    }
                })
        }

        // The answer is delivered later from onNext, so nothing is returned here.
        return null
    }

    private fun createRequest(model: RequestNetRNParamsModel): RNRequest {
        // The url from the params is passed through IAppHost.app before the request is built. Body
        // and headers are added only when present, and headers only when the map is non-empty.
        val request = RNRequest(IAppHost.app(model.url))
        model.body?.let { body ->
            request.body = body
        }

        if (ToolMap.isNotEmpty2(model.headers)) {
            request.addHeader(model.headers)
        }
        return request
    }

}
