/*
 * Checks whether the device can pay with Google Pay through Braintree. verify takes the current
 * activity and, if it is a FragmentActivity, starts a coroutine in its lifecycle scope. That
 * coroutine fetches a client token from the server and, if one comes back, builds Braintree
 * clients and asks them whether Google Pay is ready. Any missing activity, token or readiness
 * gives false.
 */
package com.zalnonex.app.pandah4a.ui.pay.google

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.GooglePayClient
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.pay.common.api.IPayApi
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PublishableKeyBean
import com.ixrotix.panda.android.lib.tool.ToolText
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class BrainTreeGooglePay : IVerifySupportGooglePay {

    /**
     * The callback runs on the main thread. If the activity is destroyed first, its lifecycle
     * scope is cancelled and the callback is never invoked.
     */
    override fun verify(callback: (supportGooglePay: Boolean) -> Unit) {
        val currentActivity = MyActivityManager.getInstance().currentActivity
        if (currentActivity is FragmentActivity) {
            currentActivity.lifecycleScope.launch {
                val supportGooglePay = isReadyToPay4Google(currentActivity)
                callback.invoke(supportGooglePay)
            }
        } else {
            callback.invoke(false)
        }
    }

    private suspend fun isReadyToPay4Google(currentActivity: FragmentActivity): Boolean {
        // Both suspending steps run on the main thread, so the Braintree clients are created
        // there.
        return withContext(Dispatchers.Main) {
            val token = getBraintreeAuthorization()
            // A failed request, or a response with no token, yields an empty string, and the
            // Braintree clients are never created.
            if (ToolText.isNullOrEmpty2(token)) {
                return@withContext false
            }
            isReadyToPay(currentActivity, token)
        }
    }

    private suspend fun isReadyToPay(
        activity: FragmentActivity,
        authorization: String,
    ): Boolean {
        // Suspends until Braintree answers. The error argument is ignored, so a failed check
        // resumes with whatever isReadyToPay holds.
        return suspendCancellableCoroutine { coroutine ->
            // token => Braintree client
            val braintreeClient = BraintreeClient(activity, authorization)
            // Braintree client => GooglePayClient
            val googlePayClient = GooglePayClient(activity, braintreeClient)
            // 检查设备是否支持 Google Pay
            googlePayClient.isReadyToPay(activity) { isReadyToPay, error ->
                coroutine.resume(isReadyToPay) { }
            }
        }
    }


    private suspend fun getBraintreeAuthorization(): String {
        return suspendCancellableCoroutine { coroutine ->
            val request = IPayApi.getPublishableKey("braintreePay")
            // The answer is taken from the observer on the main thread and turned into the
            // coroutine's result.
            Http.sendRequest4NoToast(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoToastNetObserver<PublishableKeyBean>() {

                    // The token is read in onLastCall instead, so nothing happens here.
                    override fun onSuccess(bean: PublishableKeyBean) {

                    }

                    override fun onLastCall(
                        isErrorCall: Boolean,
                        bean: PublishableKeyBean?,
                        e: Throwable?,
                    ) {
                        // A null bean counts as not OK, so it gives an empty token.
                        val isLogicOk = bean?.isLogicOk ?: false
                        if (isLogicOk) {
                            // An OK response that lacks the DTO or the token still resumes with
                            // "", which the caller treats as unsupported.
                            coroutine.resume(bean?.braintreeClientDTO?.clientToken ?: "") { }
                        } else {
                            coroutine.resume("") { }
                        }
                    }
                })
        }
    }

}
