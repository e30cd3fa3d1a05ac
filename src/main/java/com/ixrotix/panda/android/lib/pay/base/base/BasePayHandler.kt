/*
 * Base class for a single pay flow: it holds the host activity, the pay parameters and the service
 * provider, and reports the outcome through one LiveData. Subclasses implement startPay, call
 * requestPayment to reach the payment endpoint and use the post helpers to publish success, cancel
 * or error results that carry the pay type and unique code. Results coming from outside arrive
 * through postPayResult and onActivityResult.
 */
package com.ixrotix.panda.android.lib.pay.base.base

import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import pay.api.PayComponent

abstract class BasePayHandler(
    val activity: FragmentActivity,
    val payParams: PayParams,
    val payWidgetProvider: PayComponent
) {
    /**
     * Created on first access and then kept for the handler's life, so the LiveData a subclass
     * returns from startPay is the same one the post helpers write to.
     */
    private val resultLiveDataLazy = lazy { MutableLiveData<PayResult>() }
    protected val resultLiveData get() = resultLiveDataLazy.value

    /**
     * 具体支付操作,在继承的具体类中要判断依赖注入参数完整性
     */
    abstract fun startPay(): LiveData<PayResult>

    /**
     * 支付唯一请求
     */
    protected fun <T> requestPayment(
        requestParams: BasePayRequestParams, clazz: Class<T>,
    ): LiveData<RequestResult<T>> {
        // Always the same endpoint, with the pay type sent under "channel"; the provider's
        // requester performs the call and clazz gives the type the response is read into.
        return payWidgetProvider.requester.request(
            "/api/user/pandaPay/biz/payment",
            requestParams, mapOf(
                "channel" to payParams.payType
            ), clazz
        )
    }

    /**
     * 获取拼接字符串
     *
     * @param stringRes 初始字符串资源
     * @param formatArgs 占位符参数
     * @return 格式化后的字符串
     */
    protected fun getFormattedString(@StringRes stringRes: Int, vararg formatArgs: Any): String {
        return activity.getString(stringRes, *formatArgs)
    }

    /**
     * Activity 的回调
     * @param requestCode 请求码，用于识别具体的请求来源
     * @param resultCode 结果码，表示请求的结果状态（如 RESULT_OK, RESULT_CANCELED）
     * @param data 返回的数据（可能为 null）
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Ends the pay flow by closing the page that hosts this handler.
     */
    open fun finish() {
        activity.finish()
    }

    /**
     * 发布结果
     */
    open fun postPayResult(payResult: PayResult) {
        // A result with a different pay type is dropped without notice.
        if (payParams.payType == payResult.payType) {
            // postValue may be called from any thread; several posts made before the main thread
            // runs can deliver only the last one.
            resultLiveData.postValue(payResult)
        }
    }

    protected fun postCancelResult() {
        resultLiveData.postValue(PayResult.Cancel(payParams.payType, payParams.uniqueCode))
    }

    /**
     * message and subCode are optional and stay null in the posted error when omitted.
     */
    protected fun postErrorResult(
        errorCode: PayErrorCode,
        message: String? = null,
        subCode: Int? = null
    ) {
        resultLiveData.postValue(
            PayResult.Error(
                payParams.payType,
                payParams.uniqueCode,
                errorCode,
                message,
                subCode
            )
        )
    }

    protected fun postSuccessResult(
        payOrderNumber: String
    ) {
        resultLiveData.postValue(
            PayResult.Success(
                payParams.payType,
                payParams.uniqueCode,
                payOrderNumber
            )
        )
    }
}
