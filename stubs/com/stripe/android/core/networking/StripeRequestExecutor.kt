// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// Runs Stripe API requests on a work context: it keeps its settings and reaches no server.
package com.stripe.android.core.networking

import core.FormAnalyticsRequestFactory
import kotlin.coroutines.CoroutineContext

class StripeRequestExecutor(val workContext: CoroutineContext, val logger: FormAnalyticsRequestFactory)
