package com.ixrotix.panda.android.lib.pay.braintree.impl

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.card.BrainTreeCardPayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.toCardPayData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import pay.api.PayComponent

/** Card pay that waits for the bank card info delivered through the pay widget provider. */
internal class LiveCardPay(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: PayComponent
) : BaseBrainTreePay(activity, payParams, payWidgetProvider) {

    /**
     * Bridges the observer callback to the suspended call: each delivered BankCardInfo is
     * converted by toCardPayData and resumes the continuation.
     */
    private class CardInfoResumer(
        private val continuation: CancellableContinuation<BrainTreeCardPayDataModel?>
    ) : (BankCardInfo) -> Unit {

        override fun invoke(info: BankCardInfo) = continuation.resume(
            info.toCardPayData(), NoOpThrowableHandler
        )

        /**
         * Passed as the onCancellation handler: if the coroutine was already cancelled, the
         * converted data is dropped and nothing else runs.
         */
        object NoOpThrowableHandler : (Throwable) -> Unit {
            override fun invoke(cause: Throwable) {}
        }
    }

    override suspend fun requestCardPayData(): BrainTreeCardPayDataModel? =
        suspendCancellableCoroutine { continuation ->
            // 60 is the card pay type. Without a pay repository there is no card, and the card flow
            // ends a null card with its error result.
            payWidgetProvider.payRepository?.queryBankCard(60, payParams)
                ?.observe(activity, Observer(CardInfoResumer(continuation)))
                ?: continuation.resume(null, CardInfoResumer.NoOpThrowableHandler)
        }
}
