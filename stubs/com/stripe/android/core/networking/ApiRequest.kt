// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// A request to the Stripe API; no request is ever sent from this build.
package com.stripe.android.core.networking

class ApiRequest private constructor() {

    /** The keys a request is made with. */
    data class Options(val apiKey: String, val publishableKey: String)

    /** Builds the API requests of a flow. */
    class RequestFactory
}
