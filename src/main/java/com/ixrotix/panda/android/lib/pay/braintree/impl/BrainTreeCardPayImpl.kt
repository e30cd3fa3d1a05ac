/*
 * Lets the user pick a bank card through the widget provider's card selector and turns the chosen
 * card into card pay data for the shared Braintree flow. selectBankCard suspends until the
 * selector's observed result arrives. It then resumes with the card pay info built from that
 * result.
 */
package com.ixrotix.panda.android.lib.pay.braintree.impl

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.ixrotix.panda.android.lib.pay.base.base.WidgetPayComponent
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import com.ixrotix.panda.android.lib.pay.braintree.toCardPayData
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.card.BrainTreeCardPayDataModel
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BrainTreeCardPayImpl(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: IPandaPayWidgetProvider,
) : BaseBrainTreePay(activity, payParams, WidgetPayComponent(payWidgetProvider)) {

    override suspend fun requestCardPayData(): BrainTreeCardPayDataModel? {
        // The coroutine stays suspended until the selector emits; the first emitted value is
        // converted by buildCardPayInfo and becomes the return value. Without a selector it
        // returns null, and the card flow ends a null card with its error result.
        return suspendCancellableCoroutine { continuation ->
            payWidgetProvider.payRepository?.queryBankCard(60, payParams)
                ?.run {
                    // The activity is cast to LifecycleOwner so that observation of the selector
                    // result follows the activity's lifecycle.
                    observe(activity as LifecycleOwner) {
                        continuation.resume(it.toCardPayData()) { }
                    }
                } ?: continuation.resume(null) { }
        }
    }
}
