/*
 * Runs a Braintree payment only once the activity has reached ON_RESUME. It also turns SDK
 * failures into cancel or fail callbacks. toPay stores the model and callback. If a resume has
 * already happened it calls the subclass's runPay at once; otherwise the lifecycle observer starts
 * the stored model on the next ON_RESUME. On a non-cancel SDK error, device data is collected
 * first, then sent with the mapped message in the failure result. Collecting device data also
 * detaches the observer.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.UserCanceledException
import com.ixrotix.panda.android.lib.pay.braintree.R
import com.ixrotix.panda.android.lib.pay.braintree.stackTraceToString
import com.ixrotix.panda.android.lib.pay.braintree.core.IPandaPay
import com.ixrotix.panda.android.lib.pay.braintree.core.IPayResultCallback
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePayResult
import com.ixrotix.panda.android.lib.tool.ToolText
import java.lang.ref.WeakReference

/**
 * BrainTree SDK 支付基类 - implements IPandaPay
 *
 */
abstract class BaseBrainTreeSDKPay<T : BrainTreePayModel?>(
        val activity: FragmentActivity,
        authorization: String
) : IPandaPay<T> {

    /**
     * collectDeviceData reads the activity through this reference; if it is null, no data is
     * collected and the callback never fires.
     */
    val activityWeakRef = WeakReference<FragmentActivity>(activity)

    /**
     * Created on first use, either by a subclass or by collectDeviceData.
     */
    val braintreeClient: BraintreeClient by lazy { BraintreeClient(activity, authorization) }

    var payResultCallback: IPayResultCallback? = null
    /**
     * Set on the first ON_RESUME and never cleared, so every later toPay call runs immediately.
     */
    private var isPassResume: Boolean = false

    private var waitPayData: T? = null
    private var isWaitPay: Boolean = false

    /**
     * 支付周期观察者
     */
    private val payObserver = LifecycleEventObserver { _, event ->
        when (event) {
            // Example: toPay is called before resume, so isWaitPay is true; at ON_RESUME the flag
            // is cleared and the stored model is run once.
            Lifecycle.Event.ON_RESUME -> {
                isPassResume = true
                if (isWaitPay) {
                    isWaitPay = false
                    waitPayData?.let { runPay(it) }
                }
            }
            else -> {}
        }
    }

    init {
        activity.lifecycle.addObserver(payObserver)
    }

    override fun toPay(payModel: T, resultCallback: IPayResultCallback?) {
        payResultCallback = resultCallback
        waitPayData = payModel
        isWaitPay = true
        // isWaitPay was just set to true, so only isPassResume decides whether the payment runs
        // now or waits.
        if (isPassResume && isWaitPay) {
            isWaitPay = false
            runPay(payModel)
        }
    }

    /**
     * 执行支付
     */
    abstract fun runPay(payData: T)

    /**
     * 采集设备数据以进一步增强欺诈规则
     * 通过 DataCollector（设备数据）包含此信息。
     * 回调后移除支付周期观察者。
     *
     * @param deviceDataCallback 设备数据回调
     */
    fun collectDeviceData(deviceDataCallback: Consumer<String>) {
        val dataCollector = DataCollector(braintreeClient)
        activityWeakRef.get()?.let {
            dataCollector.collectDeviceData(it) { deviceData: String, error: Exception? ->
                deviceDataCallback.accept(deviceData)

                // After this, ON_RESUME no longer triggers a pending payment for this instance.
                activity.lifecycle.removeObserver(payObserver)
            }
        }
    }

    /**
     * 支付SDK支付回调错误数据
     *
     * 用于用户取消支付，或者brainTree接入的支付SDK错误
     */
    fun onPaySdkResultFailure(error: Exception?) {
        /*
         * 此异常由SDK Cancel 产生，视为用户取消
         */
        if (error is UserCanceledException) {
            // A cancel reports onPayCancel only; no device data is collected.
            payResultCallback?.onPayCancel()
        } else {
            /*
             * 在发生支付 SDK 异常时，
             *
             * 采集设备数据，并连同异常错误信息一起回调
             */
            collectDeviceData { deviceData ->
                val payResult = BrainTreePayResult(2).also { result ->
                    result.failCode = "app_android_10086"
                    // Known network and Google Pay messages become localized tips; any other
                    // message is passed through unchanged.
                    result.failMsg = getErrorMsgOnSdkError(error?.message)
                    // The stack trace is read from the nullable error, so a null error also
                    // reaches this point.
                    result.errorReason = error.stackTraceToString()
                    result.data = BrainTreePayResultModel(deviceData)
                }

                payResultCallback?.onPayFail(payResult)
            }
        }
    }

    /**
     * 支付SDK异常错误提示
     */
    protected fun getErrorMsgOnSdkError(errorMsg: String?): String? {
        // A null message returns null; a message with no match returns as it was given.
        var msgResult: String? = errorMsg
        errorMsg?.let {
            when {
                it.contains("failed to connect to") ||
                        it.contains("Unable to resolve host") ||
                        it.contains("java.net.SocketTimeoutException:") ||
                        it.contains("java.net.UnknownHostException:") ||
                        it.contains("java.net.ConnectException:") ->
                    msgResult = activity.getString(R.string.payment_sdk_net_error_tip)
                // Matched by substring, so any longer message that contains this text maps to the
                // unsupported tip.
                it.contains("17: API: Wallet.API is not available on this device") ->
                    msgResult = activity.getString(R.string.google_pay_not_support)
                it.contains("An error was encountered during the Google Pay flow") ->
                    msgResult = activity.getString(R.string.google_pay_error_on_flow)
                // Unlike the cases above, this needs the whole trimmed message to equal the text,
                // ignoring case.
                ToolText.equalsIgnoreCase("Google Pay failed with error:", it.trim()) ->
                    msgResult = activity.getString(R.string.google_pay_error_on_flow)
                else ->
                    msgResult = errorMsg
            }
        }
        return msgResult
    }
}
