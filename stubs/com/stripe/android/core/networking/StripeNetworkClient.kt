// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// The HTTP client for the Stripe API: it keeps its settings and reaches no server.
package com.stripe.android.core.networking

import android.content.Context

class StripeNetworkClient(val context: Context, val publishableKey: String)
