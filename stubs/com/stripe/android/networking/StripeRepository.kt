// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger component of its US bank account form).
// The Stripe API repository: it keeps its settings and reaches no server, so no payment is ever
// created or confirmed through it.
package com.stripe.android.networking

import android.content.Context
import com.stripe.android.core.networking.StripeClient
import core.FormAnalyticsRequestFactory
import kotlin.coroutines.CoroutineContext

class StripeRepository(
    val context: Context,
    val publishableKeyProvider: () -> String,
    val workContext: CoroutineContext,
    val productUsageTokens: Set<String>,
    val requestOptions: ApiRequestOptions,
    val stripeClient: StripeClient,
    val logger: FormAnalyticsRequestFactory
)
