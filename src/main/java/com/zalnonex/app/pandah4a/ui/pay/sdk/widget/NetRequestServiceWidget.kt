/*
 * Bridges the pay library's request interface to the app's HTTP layer. Each call posts a
 * PayRequest through Http with a PayRequestTransformer bound to the view model. The outcome is
 * reported as a RequestResult on a LiveData that is returned before the response arrives. Untyped
 * failures go through getPayErrorMsg, which uses the view's activity context for the localized
 * tip.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.net.error.PayRequestResultError
import com.zalnonex.app.pandah4a.base.net.error.ResponseCodeError
import com.zalnonex.app.pandah4a.base.net.error.ResponseResultError
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.base.net.http.request.PayRequest
import com.zalnonex.app.pandah4a.base.net.transformer.PayRequestTransformer
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.base.listener.INetRequestService

import io.reactivex.observers.DefaultObserver

class NetRequestServiceWidget(private val iBaseView: IBaseView<*>, private val viewModel: IApiViewModel) : INetRequestService{


    override fun <T> requestData(
        url: String,
        requestBody: Any?,
        header: Map<String, Any>,
        clazz: Class<T>
    ): LiveData<RequestResult<T>> {
        // Each call gets its own LiveData, so results of concurrent requests never mix; it stays
        // empty until the subscription emits.
        val liveResult = MutableLiveData<RequestResult<T>>()

        val request = PayRequest(url, clazz).setBody(requestBody).addHeader(header)

        Http.postBody<T>(request, PayRequestTransformer(request, viewModel)).subscribe(object :
            DefaultObserver<T>() {
            override fun onNext(data: T & Any) {
                // postValue is allowed off the main thread; observers receive the value later on
                // the main thread.
                liveResult.postValue(RequestResult.Success(data) as RequestResult<T>)
            }

            override fun onError(ex: Throwable) {
                // Only PayRequestResultError passes an error code through; the other typed errors
                // carry just their message, with null becoming an empty string.
                when (ex) {
                    is PayRequestResultError -> {
                        liveResult.postValue(RequestResult.Error(ex.message ?: "", ex.errorCode))
                    }
                    is ResponseResultError -> {
                        liveResult.postValue(RequestResult.Error(ex.customMessage ?: ""))
                    }
                    is ResponseCodeError -> {
                        liveResult.postValue(RequestResult.Error(ex.customMessage ?: ""))
                    }
                    else -> liveResult.postValue(RequestResult.Error(getPayErrorMsg(ex.message)))
                }
            }

            override fun onComplete() {

            }
        })

        return liveResult
    }

    // Network-level failures are shown as a generic network error tip instead of the raw message.
    fun getPayErrorMsg(message: String?): String {
        if (message == null)
            return ""
        // Matching is by substring, so any message containing IOException, such as
        // "java.io.IOException: closed", also becomes the tip; other messages return unchanged.
        return if (message.contains("java.net.UnknownHostException")
            || message.contains("java.net.SocketTimeoutException")
            || message.contains("java.net.ConnectException")
            || message.contains("javax.net.ssl.SSLHandshakeException")
            || message.contains("IOException")) {
            // Without an activity context this yields an empty string instead of the tip.
            iBaseView.activityCtx?.getString(R.string.m_base_net_error_tip) ?: ""
        } else {
            message
        }
    }
}
