/*
 * Defers the start of a Braintree payment until the host activity has resumed, and turns errors
 * into cancel or failure callbacks on the listener. begin stores the model and listener. A
 * lifecycle observer, registered at construction, calls onPayDataReady on ON_RESUME, and begin
 * calls it at once if a resume was already seen. handleError reports UserCanceledException as
 * onCancel. Any other error first collects device data and then reports a FAIL result carrying the
 * mapped message, the stack trace and that device data. Delivering device data also unregisters
 * the observer.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.braintreepayments.api.UserCanceledException
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DataCollector
import com.ixrotix.panda.android.lib.pay.braintree.BraintreeStrings
import com.ixrotix.panda.android.lib.pay.braintree.stackTraceToString
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePayResult
import com.ixrotix.panda.android.lib.tool.equalsIgnoreCase
import app.pay.braintree.BrainTreePayListener
import java.lang.ref.WeakReference

/**
 * Shared payment handler: manages lifecycle-deferred execution and error handling.
 */
abstract class BrainTreePayHandler<T: BrainTreePayModel?>(
    val activity: FragmentActivity,
    authorization: String
) {

    val activityRef: WeakReference<FragmentActivity> = WeakReference(activity)

    /**
     * The BraintreeClient is created on the first read of braintreeClient, not at construction.
     */
    private val braintreeClientLazy: Lazy<BraintreeClient> = lazy { BraintreeClient(activity, authorization) }
    val braintreeClient: BraintreeClient
        get() = braintreeClientLazy.value

    var listener: BrainTreePayListener? = null
        private set
    private var pendingStart = false
    private var resumed = false
    private var model: T? = null

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            // resumed is only ever set to true, because other events are ignored. After one
            // resume, begin runs onPayDataReady immediately even if the activity has since paused.
            Lifecycle.Event.ON_RESUME -> {
                resumed = true
                // pendingStart makes a begin that came before any resume fire once, on the next
                // ON_RESUME, with the model stored at that moment.
                if (pendingStart) {
                    pendingStart = false
                    onPayDataReady(model)
                }
            }
            else -> {}
        }
    }

    fun requestDeviceData(deviceDataCallback: Consumer<String?>) {
        val dataCollector = DataCollector(braintreeClient)
        // If the weak reference is empty, the callback never runs, so handleError reports nothing
        // at all.
        val activity = activityRef.get() ?: return
        dataCollector.collectDeviceData(activity) { value, error ->
            notifyDeviceData(deviceDataCallback, value, error)
        }
    }

    fun handleError(e: Exception?) {
        // User canceled
        if (e is UserCanceledException) {
            listener?.onCancel()
            return
        }

        // The failure is reported only after device data collection finishes. The collection error
        // is dropped, and the value may be null.
        requestDeviceData { value ->
            notifyFailure(e, value)
        }
    }

    /**
     * pendingStart is set before the resumed check so that a start requested before resume is kept
     * for the observer.
     */
    open fun begin(model: T?, listener: BrainTreePayListener?) {
        this.listener = listener
        this.model = model
        pendingStart = true
        if (resumed) {
            pendingStart = false
            onPayDataReady(model)
        }
    }

    private fun notifyDeviceData(deviceDataCallback: Consumer<String?>, value: String?, error: Exception?) {
        deviceDataCallback.accept(value)
        // After this, later ON_RESUME events are not seen, so a begin made while not yet resumed
        // would stay pending.
        activity.lifecycle.removeObserver(lifecycleObserver)
    }

    abstract fun onPayDataReady(data: T?)

    init {
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Checks run in order and match substrings: "java.net.SocketTimeoutException: timeout" maps to
     * the network tip. Null gives null, and text that matches nothing comes back unchanged.
     */
    protected fun mapErrorMessage(errorMsg: String?): String? {
        errorMsg?:return null
        if (errorMsg.contains("failed to connect to")
            || errorMsg.contains("Unable to resolve host")
            || errorMsg.contains("java.net.SocketTimeoutException:")
            || errorMsg.contains("java.net.UnknownHostException:")
            || errorMsg.contains("java.net.ConnectException:")
        ) {
            return activity.getString(BraintreeStrings.payment_sdk_net_error_tip)
        }

        if (errorMsg.contains("17: API: Wallet.API is not available on this device")) {
            return activity.getString(BraintreeStrings.google_pay_not_support)
        }

        if (errorMsg.contains("An error was encountered during the Google Pay flow")) {
            return activity.getString(BraintreeStrings.google_pay_error_on_flow)
        }
        // Unlike the checks above, this one needs the whole trimmed message to equal the text,
        // ignoring case.
        if ("Google Pay failed with error:".equalsIgnoreCase(errorMsg.trim())) {
            return activity.getString(BraintreeStrings.google_pay_error_on_flow)
        }
        return errorMsg
    }

    private fun notifyFailure(e: Exception?, value: String?) {
        listener?.onResult(BrainTreePayResult(BrainTreePayResult.FAIL).apply {
            // Every non-cancel failure gets this same fixed code. Only the message, stack trace
            // and device data differ.
            failCode = "app_android_10086"
            failMsg = mapErrorMessage(e?.message)
            errorReason = e.stackTraceToString()
            data = BrainTreePayResultModel(value)
        })
    }
}
