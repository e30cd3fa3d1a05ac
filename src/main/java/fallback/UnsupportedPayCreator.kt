package fallback

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixrotix.panda.android.lib.pay.base.R
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

/**
 * The creator PayCreatorRegistry falls back on when no registered creator takes the pay type. It
 * accepts every type and builds a handler that starts no payment: it tells the error listener, if
 * any, and answers NULL_MATCHED_ERROR (the twin of DefaultPayProcessorCreator).
 */
class UnsupportedPayCreator : PayCreator {

    override fun supportsPayment(payType: Int, paymentPattern: String?): Boolean = true

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler = UnsupportedPayHandler(activity, payParams, pandaPayWidgetProvider)

    private class UnsupportedPayHandler(
        activity: FragmentActivity,
        payParams: PayParams,
        payWidgetProvider: PayComponent
    ) : BasePayHandler(activity, payParams, payWidgetProvider) {

        override fun startPay(): LiveData<PayResult> {
            payWidgetProvider.errorListener?.onPayError(
                payParams.payType,
                payParams.uniqueCode,
                IllegalArgumentException("payType = ${payParams.payType} not found")
            )
            return MutableLiveData(
                PayResult.Error(
                    payParams.payType,
                    payParams.uniqueCode,
                    PayErrorCode.NULL_MATCHED_ERROR,
                    activity.getString(R.string.pay_base_payment_type_error)
                )
            )
        }
    }
}
