/*
 * Runs one payment of this type. startPay shows loading, maps the pay parameters into a request,
 * and returns resultLiveData at once. The request's result later hides loading and posts either
 * success with the order number or a server error with its message.
 */
package app.pay.elvavel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import pay.api.PayComponent as PayWidgetProvider
import mapper.EximbayRequestMapper

class ElvavelPayProcessor(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: PayWidgetProvider,
) : BasePayHandler(activity, payParams, payWidgetProvider) {

    override fun startPay(): LiveData<PayResult> {
        payWidgetProvider.loadingView?.showLoading()
        val response = requestPayment(
            EximbayRequestMapper.map(payParams, BasePayRequestParams()),
            BasePayBean::class.java
        )
        // With the activity as lifecycle owner, results arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        response.observe(activity) { result ->
            when (result) {
                is RequestResult.Success -> {
                    payWidgetProvider.loadingView?.hideLoading()
                    postSuccessResult(result.data.orderSn)
                }

                is RequestResult.Error -> {
                    payWidgetProvider.loadingView?.hideLoading()
                    postErrorResult(PayErrorCode.PAY_SERVER_ERROR, result.errorMsg)
                }
            }
        }
        return resultLiveData
    }

    companion object PayStatusChecker {
        /**
         * Used by ElvavelPayCreator to decide support; matches exactly one fixed code.
         */
        fun isCardCode(payCode: Int): Boolean {
            return 116 == payCode
        }
    }
}
