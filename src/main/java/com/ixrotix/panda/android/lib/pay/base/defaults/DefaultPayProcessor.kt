/*
 * Fallback processor for pay parameters that no registered creator accepts. doPay starts no
 * payment. It reports the problem to the caller's exception handler when one is provided, and
 * returns a result that already holds a NULL_MATCHED_ERROR.
 */
package com.ixrotix.panda.android.lib.pay.base.defaults

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixrotix.panda.android.lib.pay.base.R
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode as PandaPayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

/**
 * 如果没有匹配到合适的支付处理类，则用默认处理类
 */
class DefaultPayProcessor(activity: FragmentActivity, payParams: PayParams, pandaPayWidgetProvider: IPandaPayWidgetProvider) : BasePayProcessor(activity, payParams, pandaPayWidgetProvider) {

    /**
     * 直接返回支付参数配置异常
     */
    override fun doPay(): LiveData<PayResult> {
        // getExHandler may return null; in that case this step is skipped, and only the returned
        // error result signals the failure.
        payWidgetProvider.getExHandler()?.apply {
            this.throwException(payParams.payType, payParams.uniqueCode, IllegalArgumentException("payType = ${payParams.payType} not found"))
        }
        val resultError = PayResult.Error(payParams.payType, payParams.uniqueCode,
            PandaPayErrorCode.NULL_MATCHED_ERROR, getString(R.string.pay_base_payment_type_error))
        // LiveData created with a value holds it immediately, so an observer gets the error as
        // soon as it subscribes.
        return MutableLiveData(resultError)
    }

}
