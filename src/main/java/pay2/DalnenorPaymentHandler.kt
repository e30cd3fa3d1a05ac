/*
 * Requests payment data from the server, then either reports success directly or passes a charge
 * JSON to the Dalnenor SDK. The SDK callback is then turned into a success, error or cancel
 * result. startPay shows loading and observes the server response, dispatchPayResult picks the
 * path, and SDK failures go through DalnenorErrorMapper. Every path hides the loading view before
 * the SDK opens or a result is posted.
 */
package pay2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import mapper.EximbayRequestMapper
import com.zalnonex.app.pandah4a.ui.pay.sdk.dalnenor.entity.DalneNorResultBean
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import jp.alverex.androidapp.dalnenor.Dalnenor
import jp.alverex.androidapp.dalnenor.DalnenorResult
import pay.api.PayComponent

/**
 * Runs an Dalnenor payment through the shared payment flow.
 */
class DalnenorPaymentHandler(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: PayComponent
) : BasePayHandler(activity, payParams, payWidgetProvider) {

    override fun startPay(): LiveData<PayResult> {
        payWidgetProvider.loadingView?.showLoading()
        val request = EximbayRequestMapper.map(payParams, BasePayRequestParams())
        // Observing with the activity ties the callback to its lifecycle. The response is
        // delivered only while the activity is started, and the observer is dropped once the
        // activity is destroyed.
        requestPayment(request, DalneNorResultBean::class.java).observe(activity) { result ->
            when (result) {
                is RequestResult.Success -> dispatchPayResult(result.data)
                is RequestResult.Error -> {
                    payWidgetProvider.loadingView?.hideLoading()
                    postErrorResult(PayErrorCode.PAY_SERVER_ERROR, result.errorMsg)
                }
                else -> payWidgetProvider.loadingView?.hideLoading()
            }
        }
        // This LiveData is returned at once, and results posted later by the callbacks arrive
        // through it.
        return resultLiveData
    }

    private fun dispatchPayResult(bean: DalneNorResultBean) {
        // When paySceneType is 1, the order is reported successful without opening Dalnenor.
        if (bean.paySceneType == 1) {
            payWidgetProvider.loadingView?.hideLoading()
            postSuccessResult(bean.orderSn)
        } else {
            startDalnenorPayment(bean)
        }
    }

    private fun startDalnenorPayment(bean: DalneNorResultBean) {
        // Missing pay data falls back to an empty JSON object, which is still sent to the SDK.
        val chargeJson = bean.dalneNorPayData?.chargeJson ?: "{}"
        // Loading is hidden before Dalnenor takes over the screen, and no SDK outcome hides it
        // again.
        payWidgetProvider.loadingView?.hideLoading()
        Dalnenor.processPayment(chargeJson, activity) { payResult ->
            when (payResult) {
                is DalnenorResult.Succeeded -> postSuccessResult(bean.orderSn)
                is DalnenorResult.Failed -> reportDalnenorFailure(payResult)
                is DalnenorResult.Canceled -> postCancelResult()
            }
        }
    }

    private fun reportDalnenorFailure(payResult: DalnenorResult.Failed) {
        val (errorCode, errorMessage) = DalnenorErrorMapper.mapFailure(activity, payParams.paymentPattern, payResult)
        // The mapped code is written onto the shared PAY_SDK_ERROR value before posting, so the
        // posted error carries it.
        PayErrorCode.PAY_SDK_ERROR.detailCode = errorCode
        postErrorResult(PayErrorCode.PAY_SDK_ERROR, errorMessage)
    }
}
