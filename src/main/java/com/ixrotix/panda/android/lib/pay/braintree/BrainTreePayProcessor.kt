/*
 * Drives a Braintree payment for pay types 60, 62 and 75 and 96, returning outcomes through
 * resultLiveData from the base handler. For V1, startPay starts a card flow whose callback stores
 * a token model or posts an error. The SDK outcome arrives later through onActivityResult: success
 * sends a server payment request, and failure or cancel posts an error or cancel result. The token
 * step and the request building share paymentModel, so if the SDK result comes before the token
 * model is stored, the request goes out with a null tokenUuid.
 */
package com.ixrotix.panda.android.lib.pay.braintree

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import mapper.EximbayRequestMapper
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePayRequestParams
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePayResult
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePaymentModel
import com.ixrotix.panda.android.lib.pay.braintree.impl.EmptyCardPay
import com.ixrotix.panda.android.lib.pay.braintree.impl.LiveCardPay
import com.ixrotix.panda.android.lib.pay.braintree.v2.BrainTreeV2PayProcessor
import kotlinx.coroutines.launch
import pay.api.PayComponent

/**
 * Braintree payment processor. Payments whose extra sets `payment_version` to `v2`
 * are handed over to [BrainTreeV2PayProcessor].
 */
class BrainTreePayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        payWidgetProvider: PayComponent
) : BasePayHandler(activity, payParams, payWidgetProvider) {

    companion object {
        /**
         * Matches the branches of dispatchPay: 62, 75 and 96 take the card flow and 60 the native
         * flow.
         */
        internal fun isSupportedPayType(payType: Int): Boolean {
            return payType == 60 ||
                    payType == 62 ||
                    payType == 75 ||
                    payType == 96
        }
    }

    /**
     * Built only when a V2 path is first taken, so V1 payments never construct the V2 processor.
     */
    private val v2ProcessorLazy = lazy {
        BrainTreeV2PayProcessor(activity, payParams, payWidgetProvider)
    }

    private val v2Processor: BrainTreeV2PayProcessor get() = v2ProcessorLazy.value

    /**
     * Set by the token step and read by createRequestParams for tokenUuid. It stays null if the
     * token step failed or has not finished.
     */
    private var paymentModel: BrainTreePaymentModel? = null

    private fun handleTokenResult(data: Any) {
        // A String is treated as an error message from the token step and posted as a request
        // error. Any other unexpected type is reported as a server error.
        if (data is String) {
            postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, data.toString())
        } else if (data is BrainTreePaymentModel) {
            paymentModel = data
        } else {
            postErrorResult(PayErrorCode.PAY_SERVER_ERROR)
        }
    }

    private fun dispatchPay() {
        // Any pay type outside these branches starts nothing, so resultLiveData never emits. When
        // BrainTreePayCreator chooses this processor, only these four types arrive.
        when (payParams.payType) {
            62, 75, 96 -> {
                startCardPay()
            }
            60 -> {
                startNativePay()
            }
        }
    }

    /**
     * Combines the SDK's device data and nonce with the token uuid saved by the token step, then
     * hands payParams and this object to EximbayRequestMapper.map.
     */
    private fun createRequestParams(sdkResult: BrainTreePayResult): BrainTreePayRequestParams {
        return BrainTreePayRequestParams().apply {
            deviceData = sdkResult.data?.deviceData
            paymentMethodNonce = sdkResult.data?.paymentMethodNonceString
            tokenUuid = paymentModel?.tokenDataBean?.tokenUuid
            EximbayRequestMapper.map(payParams, this)
        }
    }

    private fun isV2Payment(): Boolean {
        // Only an exact, case-sensitive "v2" under payment_version selects V2. A missing extra map
        // or key means V1.
        return if (payParams.extra == null) {
            false
        } else "v2" == payParams.extra?.get("payment_version")
    }

    /**
     * The V1 branch returns resultLiveData at once. Results are posted later, from the token
     * callback or from onActivityResult.
     */
    override fun startPay(): LiveData<PayResult> {
        if (isV2Payment()) { // 支付版本
            // 走V2版本支付流程
            return v2Processor.startPay()
        } else {
            // 走V1版本支付流程
            dispatchPay()

            return resultLiveData
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is not checked. Only result code 1000 with a payResult parcelable is
        // handled, and everything else is ignored.
        if (resultCode == 1000) {
            data?.getParcelableExtra<BrainTreePayResult>(
                "payResult"
            )?.let {
                onSdkResult(it)
            }
        }
    }

    private fun startCardPay() {
        EmptyCardPay(activity, payParams, payWidgetProvider).toPay(isSelectCard = false) {
            handleTokenResult(it)
        }
    }

    private fun startNativePay() {
        LiveCardPay(activity, payParams, payWidgetProvider).toPay(isSelectCard = true) {
            handleTokenResult(it)
        }
    }

    private fun onSdkResult(sdkResult: BrainTreePayResult) {
        // Loading is hidden before the outcome is branched on. The success path shows it again
        // while the server request runs.
        payWidgetProvider.loadingView?.hideLoading()
        // For V1, 1 is success, 2 is failure and 3 is cancel. For V2, 1 goes to
        // submitPayResultWithData, and both 2 and 3 go to onRedirectReturn. Other codes are
        // dropped without posting anything.
        when (sdkResult.resultCode) {
            1 -> {
                if (isV2Payment()) {
                    v2Processor.submitPayResultWithData(sdkResult)
                } else {
                    this.onBrainTreeSdkPaySuccess(sdkResult)
                }
            }
            2 -> {
                if (isV2Payment()) {
                    v2Processor.onRedirectReturn(sdkResult)
                } else {
                    postErrorResult(PayErrorCode.PAY_SDK_ERROR, sdkResult.failMsg)
                }
            }
            3 -> {
                if (isV2Payment()) {
                    v2Processor.onRedirectReturn(sdkResult)
                } else {
                    postCancelResult()
                }
            }
        }
    }

    private fun onBrainTreeSdkPaySuccess(sdkResult: BrainTreePayResult) {
        // lifecycleScope and observe(activity) tie the launch and the observer to the activity's
        // lifecycle, so nothing is delivered after it is destroyed.
        activity.lifecycleScope.launch {
            payWidgetProvider.loadingView?.showLoading(false)
            requestPayment(createRequestParams(sdkResult), BasePayBean::class.java).observe(
                activity
            ) { result ->
                if (result is RequestResult.Success) {
                    // The order number is read from the server response, which is parsed as
                    // BasePayBean.
                    postSuccessResult(result.data.orderSn)
                } else if (result is RequestResult.Error) {
                    postErrorResult(
                        PayErrorCode.PAY_REQUEST_ERROR,
                        result.errorMsg,
                        result.appServerErrorCode
                    )
                }
                // Hidden after every emission. A result that is neither Success nor Error also
                // hides it but posts nothing.
                payWidgetProvider.loadingView?.hideLoading()
            }
        }
    }
}
