// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
// Runs requests against the Stripe API; in this build it reaches no server.
package com.stripe.android.networking

class StripeRequestExecutor
