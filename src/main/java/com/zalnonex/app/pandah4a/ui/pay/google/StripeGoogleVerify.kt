/*
 * Decides Google Pay readiness in two suspending steps on the main dispatcher: fetch the Stripe
 * publishable key from the backend, then initialise Stripe's PaymentConfiguration with it and ask
 * the Google Wallet payments client isReadyToPay. Both callback APIs, an RxJava observer and a
 * Play services Task listener, are bridged into coroutines with suspendCancellableCoroutine. A
 * failed key request resumes with an empty key and a failed readiness task resumes with false,
 * instead of throwing. verify chooses the coroutine scope and hands the final Boolean to its
 * callback.
 */
package com.zalnonex.app.pandah4a.ui.pay.google

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PublishableKeyBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.stripe.android.GooglePayJsonFactory
import com.stripe.android.PaymentConfiguration
import api.ApiParams
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.flags.ActivityStack
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider

/**
 * 负责从后台拉取 Stripe Publishable Key 并调用 Google ReadyToPay 校验。
 * 全程异步，通过 callback 回传结果。
 */
class StripeGoogleVerify {

    /**
     * 异步获取 Stripe 公钥，通过 suspendCancellableCoroutine 包装网络请求。
     */
    private suspend fun requestPublishableKey(): String = suspendCancellableCoroutine { cont ->
        RequestHelper
            .dispatch(ApiParams.getPublishableKey("stripePay"))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(PublishableKeyObserver(cont))
    }

    /**
     * 请求 Stripe 公钥的 RxJava Observer，将结果桥接到协程 CancellableContinuation。
     * 请求失败时以空字符串恢复。
     */
    private class PublishableKeyObserver(
        private val cont: CancellableContinuation<String>,
    ) : SimpleObserver<PublishableKeyBean>() {

        override fun onSuccess(data: PublishableKeyBean) {
            // no-op，实际处理在 onLastCall
        }

        /**
         * Runs for success and failure alike, so every path resumes the continuation exactly once
         * and the suspended caller never hangs on this request.
         */
        override fun onLastCall(
            isSuccess: Boolean,
            bean: PublishableKeyBean?,
            throwable: Throwable?,
        ) {
            if (bean == null || !bean.isLogicOk) {
                // The second argument of resume is the handler run if the coroutine was already
                // cancelled, and the empty key is turned into false by isReadyToPay4Google without
                // any Google call.
                cont.resume("", KeyFailureErrorIgnorer)
                return
            }
            cont.resume(bean.publicKey, KeyResultErrorIgnorer)
        }

        private object KeyResultErrorIgnorer : (Throwable) -> Unit {
            override fun invoke(cause: Throwable) {
                // 协程已取消，无需处理
            }
        }

        private object KeyFailureErrorIgnorer : (Throwable) -> Unit {
            override fun invoke(cause: Throwable) {
                // 协程已取消，无需处理
            }
        }
    }

    /**
     * 拿到公钥后调用 Google Pay ReadyToPay。
     */
    private suspend fun checkGoogleReadyToPay(activity: Activity, publicKey: String): Boolean =
        suspendCancellableCoroutine { cont ->
            PaymentConfiguration.init(activity, publicKey)
            val jsonObject = GooglePayJsonFactory(activity).createIsReadyToPayRequest()
            // In the Google Pay API this flag makes isReadyToPay report ready only when the user
            // already has a matching payment method, not merely a supported device.
            jsonObject.put("existingPaymentMethodRequired", true)
            val walletOptions = Wallet.WalletOptions
                .Builder()
                .setEnvironment(1)
                .build()
            val paymentsClient = Wallet.getPaymentsClient(activity, walletOptions)
            // The listener resumes the suspended call with the task's outcome.
            paymentsClient.isReadyToPay(IsReadyToPayRequest.fromJson(jsonObject.toString()))
                .addOnCompleteListener(ReadyToPayListener(cont))
        }

    private class ReadyToPayListener(
        private val cont: CancellableContinuation<Boolean>,
    ) : OnCompleteListener<Boolean> {

        override fun onComplete(task: Task<Boolean>) {
            try {
                // Task.getResult throws when the task failed, so the catch below turns any such
                // failure into false, and a null result also becomes false.
                val result = task.result ?: false
                cont.resume(result, ReadyResultErrorIgnorer)
            } catch (e: Exception) {
                cont.resume(false, ReadyFailureErrorIgnorer)
            }
        }

        private object ReadyResultErrorIgnorer : (Throwable) -> Unit {
            override fun invoke(cause: Throwable) {
                // 协程已取消，无需处理
            }
        }

        private object ReadyFailureErrorIgnorer : (Throwable) -> Unit {
            override fun invoke(cause: Throwable) {
                // 协程已取消，无需处理
            }
        }
    }

    /**
     * 完整的 Google Pay 可用性判定流程：先拉公钥，再判定 ReadyToPay。
     */
    private suspend fun isReadyToPay4Google(activity: Activity): Boolean {
        // Both steps run on the main dispatcher whichever scope launched them, which is also where
        // the key observer delivers its result.
        return withContext(Dispatchers.Main) {
            val publicKey = requestPublishableKey()
            // For example, a failed key request yields an empty key here, so the answer is false
            // and checkGoogleReadyToPay is never called.
            if (StringUtils.isNullOrEmpty(publicKey)) {
                false
            } else {
                checkGoogleReadyToPay(activity, publicKey)
            }
        }
    }

    /**
     * 启动协程检测 Google Pay 可用性。
     * 若栈顶 Activity 为 LifecycleOwner，则绑定其 lifecycleScope；
     * 否则使用独立的 CoroutineScope。
     */
    fun verify(callback: (Boolean) -> Unit) {
        val activity = ActivityStack.getInstance().getTopActivity()
        // Without a top activity there is no context for the Wallet client, so the answer is false
        // at once.
        if (activity == null) {
            callback(false)
            return
        }
        if (activity is LifecycleOwner) {
            // lifecycleScope cancels this coroutine when the activity is destroyed, and the
            // callback is then not reached; GooglePayAvailability's timeout answers false in that
            // case.
            activity.lifecycleScope.launch {
                val result = isReadyToPay4Google(activity)
                callback(result)
            }
        } else {
            // A fresh scope on Main with a SupervisorJob, not tied to any lifecycle, so the check
            // runs to completion.
            CoroutineScope(SupervisorJob().plus(Dispatchers.Main)).launch {
                val result = isReadyToPay4Google(activity)
                callback(result)
            }
        }
    }
}
