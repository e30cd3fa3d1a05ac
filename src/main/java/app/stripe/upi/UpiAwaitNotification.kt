/*
 * Extension functions on g_2 keyed by the UpiAwaitNotification next-action class. Registering
 * passes that key with a new d_2 to e().f, and unregistering passes the same key to e().c.
 */
package app.stripe.upi

import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.paymentlauncher.g_2
import com.stripe.android.paymentsheet.paymentdatacollection.polling.d_2

internal fun g_2.registerUpiAwaitHandler() {
    val stripeIntentKey = StripeIntent.NextActionData.UpiAwaitNotification::class.java
    val stripeIntentType = d_2()
    e().f(stripeIntentKey, stripeIntentType)
}

internal fun g_2.unregisterUpiAwaitHandler() {
    val stripeIntentKey = StripeIntent.NextActionData.UpiAwaitNotification::class.java
    e().c(stripeIntentKey)
}
