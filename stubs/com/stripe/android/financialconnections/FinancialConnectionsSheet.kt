// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// Only its configuration is used here; no bank account is ever linked.
package com.stripe.android.financialconnections

class FinancialConnectionsSheet private constructor() {

    data class Configuration(
        val publishableKey: String,
        val stripeAccountId: String? = null
    )
}
