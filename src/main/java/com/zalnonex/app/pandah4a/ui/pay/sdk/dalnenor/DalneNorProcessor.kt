/*
 * Runs one Dalnenor payment. It asks the server to create the payment, then either finishes at once
 * or hands the returned charge data to the Dalnenor SDK. The outcome is reported through the
 * payResultLive stream that doPay returns. Control flows from doPay to onPaymentSuccess to
 * doEleSdkPay, and SDK failures are translated by DalneNorErrorProcessor. The loading indicator
 * shown in doPay is hidden on every path before a result is posted or the SDK takes over.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.dalnenor

import androidx.fragment.app.FragmentActivity
import com.zalnonex.app.pandah4a.ui.pay.sdk.dalnenor.entity.DalneNorResultBean
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode as PandaPayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import jp.alverex.androidapp.dalnenor.Dalnenor
import jp.alverex.androidapp.dalnenor.DalnenorResult
import androidx.lifecycle.LiveData

class DalneNorProcessor(activity: FragmentActivity, payParams: PayParams, payWidgetProvider: IPandaPayWidgetProvider)
    : BasePayProcessor(activity, payParams, payWidgetProvider) {


    /**
     * The method returns payResultLive at once, and the result arrives later from the request
     * observer or the SDK callback. Callers must therefore observe the returned LiveData rather
     * than read its value immediately.
     */
    override fun doPay(): LiveData<PayResult> {
        payWidgetProvider.msgBox()?.showLoading()
        // The request is observed with the activity as lifecycle owner, so its callbacks are not
        // delivered once that activity is destroyed.
        createPaymentRequest(buildPayRequestParams(payParams, BasePayRequestParams()), DalneNorResultBean::class.java)
            .observe(activity) { resultBean ->
                when (resultBean) {
                    is RequestResult.Success -> {
                        onPaymentSuccess(resultBean.data)
                    }

                    is RequestResult.Error -> {
                        payWidgetProvider.msgBox()?.hideLoading()
                        postPayErrorResult(PandaPayErrorCode.PAY_SERVER_ERROR, resultBean.errorMsg)
                    }

                    else -> {
                        // A RequestResult that is neither Success nor Error only hides the
                        // indicator and posts no result.
                        payWidgetProvider.msgBox()?.hideLoading()
                    }
                }
            }

        return payResultLive
    }



    private fun onPaymentSuccess(data: DalneNorResultBean) {
        // When the scene type is 1, the SDK step is skipped and the order is reported as paid,
        // using the order number from the server reply.
        if (data.paySceneType == 1) {
            payWidgetProvider.msgBox()?.hideLoading()
            postPaySucceedResult(data.orderSn)
        } else {
            doEleSdkPay(data)
        }
    }

    private fun doEleSdkPay(dalneNorResultBean: DalneNorResultBean) {
        // Missing charge data falls back to an empty JSON object, so the SDK is still called
        // rather than the flow ending here without a result.
        val chargeDataString = dalneNorResultBean.dalneNorPayData?.chargeJson ?: "{}"
        payWidgetProvider.msgBox()?.hideLoading()
        // Each SDK outcome posts exactly one result: success with the server's order number,
        // cancel, or failure mapped to a code and message.
        Dalnenor.processPayment(chargeDataString, activity) {
            when (it) {
                is DalnenorResult.Succeeded -> {
                    postPaySucceedResult(dalneNorResultBean.orderSn)
                }
                is DalnenorResult.Failed -> {
                    doPayErrorResult(it)
                }
                is DalnenorResult.Canceled -> {
                    postPayCancelResult()
                }
            }
        }
    }

    private fun doPayErrorResult(payResult: DalnenorResult.Failed) {
        val errorMsg = DalneNorErrorProcessor.getSdkFailedMessage(activity, payParams.paymentPattern, payResult)
        // The Dalnenor-level code from the pair is set as detailCode on PAY_SDK_ERROR before
        // posting, so the receiver gets both the generic SDK error and the specific code.
        postPayErrorResult(PandaPayErrorCode.PAY_SDK_ERROR.apply { detailCode = errorMsg.first }, errorMsg.second)
    }

}
