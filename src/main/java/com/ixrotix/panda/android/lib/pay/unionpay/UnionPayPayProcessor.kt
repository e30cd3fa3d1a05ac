/*
 * Handles UnionPay-based payments in two phases. startPay maps PayParams through
 * EximbayRequestMapper, requests payment data from the server, and waits for the LiveData answer
 * through requestPayData. startPayment then stores the order number, picks the pay-type-specific
 * payment string and passes it to UPPayAssistEx.startPay. onActivityResult later reads the SDK's
 * "pay_result" extra and posts success, cancel or an error on resultLiveData. orderSn is the state
 * shared between the phases, so a success reports an order number only if startPayment ran first.
 */
package com.ixrotix.panda.android.lib.pay.unionpay

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.unionpay.entity.UnionPayResultBean
import com.unionpay.UPPayAssistEx
import mapper.EximbayRequestMapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import pay.api.PayComponent

class UnionPayPayProcessor(
    // 发起支付请求的 Activity
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: PayComponent
) : BasePayHandler(
    activity = activity,
    payParams = payParams,
    payWidgetProvider = payWidgetProvider
) {

    /**
     * Empty until startPayment copies it from the server response, and it becomes payOrderNumber
     * on success.
     */
    private var orderSn: String = ""

    companion object {

        // Pay types whose payment data is handed to the UnionPay SDK
        fun isSupportedPayType(payType: Int): Boolean {
            // These three types must match the branches in extractPayData. A type listed here
            // without a branch there always ends in PAY_REQUEST_ERROR.
            val supportedPayTypes = arrayOf(55, 81, 68)
            return supportedPayTypes.any { it == payType }
        }

    }

    /**
     * Bridges the LiveData response to a suspend call by resuming with the first value observed
     * while the activity's lifecycle is active.
     */
    suspend fun requestPayData(): RequestResult<UnionPayResultBean> = suspendCancellableCoroutine { con ->
        val requestParams = BasePayRequestParams()
        EximbayRequestMapper.map(payParams = payParams, requestParams = requestParams)
        val response =
            requestPayment(requestParams = requestParams, clazz = UnionPayResultBean::class.java)
        response.observe(activity) { result ->
            con.resume(result) {

            }
        }
    }

    /**
     * Each supported pay type keeps its data in a different nested field. For example, type 81
     * reads nihaoPayData.unionPayData.payData. Any other type, or any missing level, yields null.
     */
    private fun extractPayData(bean: UnionPayResultBean): String? {
        var result: String? = null
        when (this.payParams.payType) {
            55 -> {
                result = bean.dynamicPayData?.transactionNo
            }

            81 -> {
                result = bean.nihaoPayData?.unionPayData?.payData
            }

            68 -> {
                result = bean.alphaPayData?.unionPayData
            }

            else -> {

            }
        }
        return result
    }

    private fun startPayment(bean: UnionPayResultBean) {
        this.orderSn = bean.orderSn
        val payData = extractPayData(bean)
        // Null or empty payment data never reaches the SDK. The error listener receives an
        // IllegalArgumentException that names the pay type, and the caller receives
        // PAY_REQUEST_ERROR.
        if (payData.isNullOrEmpty()) {
            payWidgetProvider.errorListener?.onPayError(
                payParams.payType,
                payParams.uniqueCode,
                IllegalArgumentException("payData is null, payType = ${payParams.payType}")
            )
            postErrorResult(errorCode = PayErrorCode.PAY_REQUEST_ERROR)
        } else {
            // Hands the payment string to the UnionPay SDK. Its outcome is handled in
            // onActivityResult.
            UPPayAssistEx.startPay(activity, null, null, payData, "00")
        }
    }

    /**
     * Returns resultLiveData at once, and the coroutine posts to it later.
     */
    override fun startPay(): LiveData<PayResult> = resultLiveData.apply {
        activity.lifecycleScope.launch {
            payWidgetProvider.loadingView?.showLoading(false)
            val requestResult = requestPayData()
            // A RequestResult that is neither Success nor Error posts nothing, so the caller's
            // LiveData stays without a result.
            if (requestResult is RequestResult.Success) {
                startPayment(bean = requestResult.data)
            } else if (requestResult is RequestResult.Error) {
                postErrorResult(
                    errorCode = PayErrorCode.PAY_REQUEST_ERROR,
                    message = requestResult.errorMsg,
                    subCode = requestResult.appServerErrorCode
                )
            }
            // Runs after either branch. On success this happens right after the SDK is launched,
            // not after payment completes.
            payWidgetProvider.loadingView?.hideLoading()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A missing intent is treated as a server-side failure.
        if (intent == null) {
            postErrorResult(errorCode = PayErrorCode.PAY_SERVER_ERROR)
            return
        }
        // Missing extras or a missing key give "", which falls to the final else and yields
        // PAY_SERVER_ERROR.
        val pay_result = intent.extras?.getString("pay_result", "") ?: run { "" }
        // Matching ignores case, so "SUCCESS" counts. A success also needs a "result_data" extra,
        // otherwise it is reported as PAY_SERVER_ERROR.
        if (pay_result.equals(other = "success", ignoreCase = true)) {
            if (intent.hasExtra("result_data")) {
                postSuccessResult(payOrderNumber = "${orderSn}")
            } else {
                postErrorResult(errorCode = PayErrorCode.PAY_SERVER_ERROR)
            }
        } else if (pay_result.equals(other = "fail", ignoreCase = true)) {
            postErrorResult(errorCode = PayErrorCode.PAY_SERVER_ERROR)
        } else if (pay_result.equals(other = "cancel", ignoreCase = true)) {
            postCancelResult()
        } else {
            postErrorResult(errorCode = PayErrorCode.PAY_SERVER_ERROR)
        }
    }

}
