// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger component of its US bank account form).
// The HTTP core under the Stripe repository: it keeps its settings and reaches no server.
package com.stripe.android.core.networking

import core.FormAnalyticsRequestFactory
import kotlin.coroutines.CoroutineContext

class StripeClient(val logger: FormAnalyticsRequestFactory, val workContext: CoroutineContext)
