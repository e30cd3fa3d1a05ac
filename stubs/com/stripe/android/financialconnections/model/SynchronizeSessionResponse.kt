// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// The answer of the session synchronisation call; this build never receives one.
package com.stripe.android.financialconnections.model

class SynchronizeSessionResponse
