/*
 * Runs a payment for pay type 116 by sending a payment request built from the processor's
 * PayParams and turning its outcome into a PayResult. doPay shows loading and builds the request
 * parameters. It then observes the request under the activity's lifecycle, hides loading once a
 * result arrives, and posts either success with the returned order number or an error with
 * PAY_SERVER_ERROR. Callers get the result LiveData at once and must observe it, because the
 * outcome arrives later.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pandapay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode as PandaPayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class PandaPayProcessor(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: IPandaPayWidgetProvider
) : BasePayProcessor(activity, payParams, payWidgetProvider) {

    companion object {

        /**
         * True only when payType equals 116, so for example 118 gives false.
         */
        fun isMatched(payType: Int): Boolean {
            return 116 == payType
        }
    }

    override fun doPay(): LiveData<PayResult> {
        // If msgBox() returns null, no loading indicator is shown and the payment still proceeds.
        payWidgetProvider.msgBox()?.showLoading()

        val requestParams = buildPayRequestParams(payParams, BasePayRequestParams())
        createPaymentRequest(requestParams, BasePayBean::class.java)
            .observe(activity) {
                // Loading is hidden before branching, so both the success and the error paths
                // clear it.
                payWidgetProvider.msgBox()?.hideLoading()
                when (it) {
                    is RequestResult.Success -> {
                        postPaySucceedResult(it.data.orderSn)
                    }
                    is RequestResult.Error -> {
                        postPayErrorResult(PandaPayErrorCode.PAY_SERVER_ERROR, it.errorMsg)
                    }
                }
            }
        // Returned before the request finishes, so callers must observe it to learn the outcome.
        return payResultLive
    }
}
