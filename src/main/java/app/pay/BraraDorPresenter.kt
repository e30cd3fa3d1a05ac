/*
 * Runs one payment attempt. startPay maps the pay parameters to a request and observes its result;
 * on success it opens CitconTransformActivity with the returned bean. The final outcome comes back
 * through onActivityResult and is posted as success, cancel or error to resultLiveData. Loading is
 * shown while the request runs and again while the payment screen is launched.
 */
package app.pay

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import mapper.EximbayRequestMapper
import com.zalnonex.app.pandah4a.ui.pay.sdk.citcon.CitconTransformActivity
import com.zalnonex.app.pandah4a.ui.pay.sdk.citcon.entity.BraraDorResultBean
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import pay.api.PayComponent

class BraraDorPresenter(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: PayComponent,
) : BasePayHandler(activity, payParams, payWidgetProvider) {

    private fun handleResult(result: RequestResult<*>) {
        payWidgetProvider.loadingView?.hideLoading()
        // A success is cast to BraraDorResultBean, the class passed to requestPayment in startPay.
        // Results that are neither Success nor Error are ignored.
        if (result is RequestResult.Success<*>) {
            launchPayActivity(result.data as BraraDorResultBean)
        } else if (result is RequestResult.Error<*>) {
            postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, result.errorMsg, result.appServerErrorCode)
        }
    }

    private fun launchPayActivity(bean: BraraDorResultBean) {
        payWidgetProvider.loadingView?.showLoading()
        val intent = Intent(activity, CitconTransformActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("view_params_pay_data", bean)
        bundle.putInt("view_params_pay_type", payParams.getPayType())
        intent.putExtras(bundle)
        // onActivityResult decides only on the result code and never checks this request code.
        activity.startActivityForResult(intent, 0xC8)
    }

    override fun startPay(): LiveData<PayResult> {
        payWidgetProvider.loadingView?.showLoading()
        val data = requestPayment(
            EximbayRequestMapper.map(payParams, BasePayRequestParams()),
            BraraDorResultBean::class.java
        )
        // The observer is bound to the activity's lifecycle. The caller receives the handler's own
        // result stream, not this request data.
        data.observe(activity) { result -> handleResult(result) }
        return resultLiveData
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 0x186A1 means paid, 0x186A3 means cancelled, any other code is a failure
        when (resultCode) {
            0x186A1 -> {
                // A missing extras map or orderSn key yields an empty order number.
                val orderSn = payParams.getExtra()?.get("orderSn") ?: ""
                postSuccessResult(orderSn)
            }
            0x186A3 -> postCancelResult()
            else -> postErrorResult(
                PayErrorCode.PAY_REQUEST_ERROR,
                data?.getStringExtra("key_pay_failed_message")
            )
        }
    }
}
