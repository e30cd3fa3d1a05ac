// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
// Link's consumer API: it keeps its settings and reaches no server, so no Link account or payment
// detail is ever found.
package com.stripe.android.link.repositories

import com.stripe.android.networking.StripeRequestExecutor
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import reporting.ErrorReporter

class LinkApiRepository(
    val publishableKeyProvider: () -> String,
    val stripeAccountIdProvider: () -> String,
    val requestExecutor: StripeRequestExecutor,
    val errorReporter: ErrorReporter,
    val workContext: CoroutineContext,
    val locale: Locale?
) : LinkRepository
