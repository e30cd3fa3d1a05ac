/*
 * Runs payment HTTP requests and reports each outcome as a RequestResult on a LiveData returned to
 * the caller. request builds a PayRequest with body and headers, passes it with an
 * ApiErrorTransformer through RequestHelper, and subscribes a RequestResultObserver. The observer
 * posts Success for data and Error for failures, keeping the code for PayRequestResultError and
 * routing unrecognized errors through translateErrorMessage, which swaps common network exception
 * text for a localized tip.
 */
package pay.view2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.request.PayRequest
import app.rx.ApiErrorTransformer
import com.zalnonex.app.pandah4a.base.net.error.PayRequestResultError
import com.zalnonex.app.pandah4a.base.net.error.ResponseCodeError
import com.zalnonex.app.pandah4a.base.net.error.ResultError
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import io.reactivex.observers.DisposableObserver
import net.jalvovia.RequestHelper
import net.jalvovia.ViewActionHost
import pay.api.PayRequester
import app.resources3.StringIds as NetErrorStrings
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * Pay请求
 *
 */
class PayRequestRepository(private val iBaseView: BaseView<*>, private val viewModel: ViewActionHost) :
    PayRequester {

    override fun <T : Any?> request(
        url: String,
        requestBody: Any,
        requestHeaders: Map<String, Any>?,
        clazz: Class<T>
    ): LiveData<RequestResult<T>> {
        // A new LiveData per call keeps concurrent requests from sharing results.
        val result = MutableLiveData<RequestResult<T>>()
        PayRequest<T>(url, clazz)
            .withBody(requestBody)
            .withHeaders(requestHeaders)
            .let { realRequester ->
                RequestHelper.requestWithHeadersAndConverter(
                    realRequester,
                    ApiErrorTransformer(realRequester, viewModel)
                ).subscribe(RequestResultObserver(result, this))
            }
        return result
    }

    /**
     * Matching is by substring, so any message containing "IOException" is also treated as a
     * network error; without an activity context such a message becomes empty, and a null message
     * becomes empty too.
     */
    private fun translateErrorMessage(message: String?): String {
        message?.let {
            if (it.contains("java.net.UnknownHostException") ||
                it.contains("java.net.SocketTimeoutException") ||
                it.contains("java.net.ConnectException") ||
                it.contains("javax.net.ssl.SSLHandshakeException") ||
                it.contains("IOException")
            ) {
                if (iBaseView.activityCtx != null) {
                    return iBaseView.activityCtx.getString(NetErrorStrings.m_base_net_error_tip)
                }
                return ""
            }
        }
        return message.orEmpty()
    }

    internal class RequestResultObserver<T>(
        private val mutableLiveData: MutableLiveData<RequestResult<T>>,
        private val requestRepository: PayRequestRepository
    ) : DisposableObserver<T>() {
        override fun onNext(data: T & Any) {
            // Rx never emits null, so the success carries the non-null data as a RequestResult<T>.
            @Suppress("UNCHECKED_CAST")
            mutableLiveData.postValue(RequestResult.Success(data) as RequestResult<T>)
        }

        override fun onError(ex: Throwable) {
            // Only PayRequestResultError carries its error code through; ResultError and
            // ResponseCodeError post their customMessage, or an empty string when it is null.
            if (ex is PayRequestResultError) {
                mutableLiveData.postValue(RequestResult.Error(ex.message ?: "", ex.errorCode))
            } else {
                if (ex is ResultError) {
                    mutableLiveData.postValue(
                        RequestResult.Error(
                            ex.customMessage ?: ""
                        )
                    )
                } else if (ex is ResponseCodeError) {
                    mutableLiveData.postValue(
                        RequestResult.Error(
                            ex.customMessage ?: ""
                        )
                    )
                } else {
                    mutableLiveData.postValue(
                        RequestResult.Error(
                            requestRepository.translateErrorMessage(ex.message)
                        )
                    )
                }
            }
        }

        /**
         * Completion posts nothing; the result is set only by onNext or onError.
         */
        override fun onComplete() {}
    }
}
