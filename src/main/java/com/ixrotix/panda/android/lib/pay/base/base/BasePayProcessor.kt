/*
 * Base class for payment processors. A subclass implements doPay and returns payResultLive. The
 * post helpers and onPayResult fill that stream with Success, Error or Cancel results, each tagged
 * with payParams.payType and uniqueCode. Order creation goes through
 * payWidgetProvider.netRequestService to the payment endpoint. A private suspend wrapper turns
 * that LiveData into one awaited result tied to the activity.
 */
package com.ixrotix.panda.android.lib.pay.base.base

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixrotix.panda.android.lib.pay.base.base.api.KEY_HEADER_CHANNEL
import com.ixrotix.panda.android.lib.pay.base.base.api.URL_PANDA_PAY_PAYMENT
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode as PandaPayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 基础的支付处理器
 * @param activity Activity
 * @param payParams PayParams 支付的相关参数
 * @param payWidgetProvider IPandaPayWidgetProvider 支付处理器，需要使用的控件、数据处理逻辑的提供者
 */
abstract class BasePayProcessor(
    val activity: FragmentActivity,
    val payParams: PayParams,
    val payWidgetProvider: IPandaPayWidgetProvider
) {
    /**
     * 支付结果，用于外界观察
     */
    protected val payResultLive by lazy { MutableLiveData<PayResult>() }

    /**
     * 执行支付
     */
    abstract fun doPay(): LiveData<PayResult>

    /**
     * 提供一个给支付SDK使用的方法
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * 提供一个给支付SDK使用的方法，仅处理与当前支付方式一致的结果
     */
    open fun onPayResult(payResult: PayResult) {
        // Only a result whose payType matches this processor's payType reaches observers; results
        // for other pay types are dropped.
        if (payParams.payType == payResult.payType) {
            payResultLive.postValue(payResult)
        }
    }

    /**
     * 发送请求，创建订单
     */
    protected fun <T> createPaymentRequest(
        requestParams: BasePayRequestParams,
        clazz: Class<T>
    ): LiveData<RequestResult<T>> {
        // The processor's payType is sent as the channel request header, so the same endpoint and
        // body type serve every pay type.
        return payWidgetProvider.getNetRequestService().requestData(
            URL_PANDA_PAY_PAYMENT,
            requestParams,
            mapOf(KEY_HEADER_CHANNEL to payParams.payType),
            clazz
        )
    }

    /**
     * 发送请求，创建订单
     */
    private suspend fun <T> createCoroutinePaymentRequest(
        requestParams: BasePayRequestParams,
        clazz: Class<T>
    ) = suspendCancellableCoroutine<RequestResult<T>> { coroutine ->
        // 监听里层的取消逻辑执行
        coroutine.invokeOnCancellation {
            // Cancellation always hides the loading box. A non-null cause also goes to exHandler
            // with the pay type and unique code, while a plain cancel with a null cause is not
            // reported.
            payWidgetProvider.msgBox()?.hideLoading()
            if (it != null) {
                payWidgetProvider.getExHandler()?.throwException(payParams.payType, payParams.uniqueCode, it)
            }
        }
        // 发送网络请求，并观察结果
        val data = createPaymentRequest(requestParams, clazz)
        // With the activity as lifecycle owner, the result is delivered only while the activity is
        // active, and the observer is removed when it is destroyed.
        data.observe(activity) { result ->
            coroutine.resume(result) {
                // If the continuation is cancelled when the result arrives, this lambda cancels it
                // with the given cause.
                coroutine.cancel(it)
            }
        }
    }

    /**
     * 发送支付成功结果
     */
    fun postPaySucceedResult(payOrderNumber: String) {
        // postValue can be called from any thread, and observers get the value on the main thread.
        payResultLive.postValue(PayResult.Success(payParams.payType, payParams.uniqueCode, payOrderNumber))
    }

    /**
     * 发送支付失败的回调
     */
    fun postPayErrorResult(
        errorCode: PandaPayErrorCode,
        errorMsg: String? = null,
        appServerErrorCode: Int? = null
    ) {
        // If several results are posted before the main thread runs, observers see only the last
        // one.
        payResultLive.postValue(PayResult.Error(payParams.payType, payParams.uniqueCode, errorCode, errorMsg, appServerErrorCode))
    }

    /**
     * 发送支付取消的回调
     */
    fun postPayCancelResult() {
        payResultLive.postValue(PayResult.Cancel(payParams.payType, payParams.uniqueCode))
    }

    /**
     * 方便获取字符串资源
     */
    fun getString(stringRes: Int, vararg formatArgs: Any) = activity.getString(
        stringRes, *formatArgs
    )
}
