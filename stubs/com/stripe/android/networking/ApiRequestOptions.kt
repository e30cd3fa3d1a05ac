// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger component of its US bank account form).
// The settings Stripe API requests are made with; no request is ever sent.
package com.stripe.android.networking

import android.content.Context

class ApiRequestOptions(
    val context: Context,
    val publishableKeyProvider: () -> String,
    val productUsageTokens: Set<String>
)
