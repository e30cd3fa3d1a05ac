/*
 * Runs one Alipay payment. startPay shows loading and launches a coroutine. requestPaymentResult
 * fetches the order data, and handleResult either reports success at once or hands the order to a
 * wallet or global executor. The executor's AliPayResult is then turned into a cancel, an error,
 * or a delayed success, each posted to resultLiveData. orderSn and aliPayVersion are written
 * during handleResult and createExecutor and read later by scheduleSuccess, so that order has to
 * hold. The companion object lists the payment codes that take this flow.
 */
package com.ixrotix.panda.android.lib.pay.ali

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.ixrotix.panda.android.lib.pay.ali.entity.PaymentResultBean
import com.ixrotix.panda.android.lib.pay.ali.entity.request.AliPayRequestParams
import com.ixrotix.panda.android.lib.pay.ali.impl.AliWalletPayImpl
import com.ixrotix.panda.android.lib.pay.ali.impl.GlobalAliPayImpl
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.tool.hasContent
import mapper.EximbayRequestMapper
import com.ixrotix.panda.android.lib.pay.ali.wallet.WalletAppHelper
import pay3.AlipayAppChecker
import pay.api.PayComponent
import com.ixrotix.panda.android.lib.pay.ali.consts.AliPayResult
import scheduler.TaskScheduler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AliPayProcessor(
    activity: FragmentActivity, payParams: PayParams, payWidgetProvider: PayComponent
) : BasePayHandler(activity, payParams, payWidgetProvider) {

    /**
     * Set from the server bean only on the executor path and read by scheduleSuccess; the
     * scene-type-1 path uses bean.orderSn directly and leaves this empty.
     */
    private var orderSn = ""

    /**
     * Reported as ali_pay_version in the success extras; createExecutor switches it to v2 when it
     * picks the wallet executor, otherwise it stays v1.
     */
    private var aliPayVersion = "v1"
    /**
     * Returns resultLiveData right away, and the outcome is posted to it later. Loading is shown
     * here, and each error or cancel branch that follows hides it again.
     */
    override fun startPay(): LiveData<PayResult> {
        payWidgetProvider.loadingView?.showLoading(false)
        activity.lifecycleScope.launch {
            val result = requestPaymentResult()
            when (result) {
                is RequestResult.Success -> {
                    handleResult(result.data)
                }
                is RequestResult.Error -> {
                    payWidgetProvider.loadingView?.hideLoading()
                    // The check is done only on the text of errorMsg, see isNetworkError.
                    if(isNetworkError(result)){
                        // 网络错误时不展示错误提示
                        postSuccessResult("")
                    }else{
                        postErrorResult(
                            PayErrorCode.PAY_REQUEST_ERROR,
                            result.errorMsg,
                            result.appServerErrorCode
                        )
                    }
                }
                else -> {
                    // Any other RequestResult subtype only hides loading and posts nothing to
                    // resultLiveData.
                    payWidgetProvider.loadingView?.hideLoading()
                }
            }
        }
        return resultLiveData
    }

    private fun isNetworkError(error: RequestResult.Error<PaymentResultBean>): Boolean {
        // Case-insensitive substring match, so "java.net.sockettimeoutexception: timeout" counts
        // as a network error; hasContent is checked before the message is searched.
        return hasContent(error.errorMsg) && (error.errorMsg.contains("ConnectException",true)
                || error.errorMsg.contains("SocketTimeoutException",true))
    }

    private fun hideLoadingAndExit() {
        payWidgetProvider.loadingView?.hideLoading()
        postCancelResult()
    }

    /**
     * A null message is posted as an empty string.
     */
    private fun failPay(codeType: PayErrorCode, errorMessage: String?) {
        payWidgetProvider.loadingView?.hideLoading()
        postErrorResult(codeType, errorMessage ?: "")
    }

    private fun scheduleSuccess() {
        // Runs on a background executor after 2000 ms, which is why postValue is used. If the
        // activity is finishing or destroyed by then, no result is posted at all.
        TaskScheduler.getBackgroundExecutor().postDelayed({
            if (!activity.isFinishing && !activity.isDestroyed) {
                payWidgetProvider.loadingView?.hideLoading()
                resultLiveData.postValue(
                    PayResult.Success(
                        payParams.payType, payParams.uniqueCode, orderSn,
                        hashMapOf("ali_pay_version" to aliPayVersion)
                    )
                )
            }
        }, 2000)
    }

    private fun handleResult(bean: PaymentResultBean) {
        // 支付场景类型为1时直接返回成功
        if (bean.paySceneType == 1) {
            payWidgetProvider.loadingView?.hideLoading()
            resultLiveData.postValue(
                PayResult.Success(
                    payParams.payType, payParams.uniqueCode, bean.orderSn,
                    hashMapOf("pay_scene_type" to bean.paySceneType.toString())
                )
            )
        } else {
            // Stored before startPayment so that the delayed success built in scheduleSuccess
            // carries this order number.
            orderSn = bean.orderSn
            startPayment(payParams.payType, bean)
        }
    }

    private fun startPayment(payType: Int, bean: PaymentResultBean) {
        // Choosing the executor also sets aliPayVersion as a side effect.
        val executor = createExecutor(payType, bean)
        activity.lifecycleScope.launch {
            try {

                // pay2 suspends until the payment returns a result. That result is compared with
                // the AliPayResult constants, and any value not matched falls to the last branch.
                val result = executor.pay2(activity, payParams.payType, bean)
                if (result == AliPayResult.SUCCESS) {
                    //支付成功
                    scheduleSuccess()
                } else if (result == AliPayResult.CANCEL) {
                    //用户取消了支付
                    hideLoadingAndExit()
                } else if (result == AliPayResult.ERROR) {
                    //其它异常
                    failPay(PayErrorCode.PAY_SERVER_ERROR, "")
                } else if (result == AliPayResult.ERROR_PAY_DATA_NULL) {
                    // Only this case also notifies errorListener with an exception, in addition to
                    // posting the error.
                    failPay(PayErrorCode.PAY_SERVER_ERROR, activity.getString(R.string.pay_data_empty))
                    payWidgetProvider.errorListener?.onPayError(
                        payType,
                        payParams.uniqueCode,
                        Exception("ali pay data is empty")
                    )
                } else {
                    //未知异常
                    failPay(PayErrorCode.PAY_SERVER_ERROR, "")
                }
            }catch (e: Exception) {
                // Any exception from pay2 or from handling its result becomes a server error that
                // carries the exception message.
                e.printStackTrace()
                failPay(PayErrorCode.PAY_SERVER_ERROR, e.message)
            }
        }
    }

    private suspend fun requestPaymentResult(): RequestResult<PaymentResultBean> {
        // Turns the LiveData from requestPayment into a suspend call. The first emission resumes
        // the coroutine, and later emissions are ignored because the continuation is no longer
        // active.
        return suspendCancellableCoroutine { continuation ->

            continuation.invokeOnCancellation {

            }

            requestPayment(createRequestParams(), PaymentResultBean::class.java).observe(activity
            ) {
                if (continuation.isActive) {
                    continuation.resume(it) { }
                }
            }
        }
    }

    /**
     * The return type is written fully qualified because the simple name AliPayProcessor in this
     * package refers to this class itself.
     */
    private fun createExecutor(
        payType: Int,
        bean: PaymentResultBean
    ): com.ixrotix.panda.android.lib.pay.ali.impl.AliPayProcessor {
        // Uses the wallet executor when AlipayAppChecker accepts the pay type and the server-sent
        // payment version, which may be null; otherwise uses the global executor.
        return if (AlipayAppChecker.isSupportedVersion(
                payType,
                bean.aliGlobalPayData?.paymentVersion
            )
        ) {
            aliPayVersion = "v2"
            AliWalletPayImpl()
        } else {
            GlobalAliPayImpl()
        }
    }

    private fun createRequestParams(): AliPayRequestParams {
        return AliPayRequestParams().apply {
            // Copies the shared fields from payParams into this request before the redirect URL is
            // set.
            EximbayRequestMapper.applyTo(payParams, this)

            // 支付完成跳转返回页面Url
            paymentRedirectUrl =
                WalletAppHelper.getPaymentRedirectUrl(activity)
        }
    }


    companion object {
        // 判断支付方式code是否走支付宝流程
        fun isAliPayCode(code: Int): Boolean {
            // Linear scan over a fixed list, so 67 returns true and 68 returns false.
            // supportsPayment in AliPayProcessorCreator calls this only after applying its own
            // exclusions.
            val codeSupportList = arrayOf(57, 67, 82, 52, 107, 108, 114, 126, 129, 130, 136, 140)
            for (i in codeSupportList) {
                if (i == code) {
                    return true
                }
            }
            return false
        }

    }

}
