// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// Fetches the flow's session; there is none in this build.
package com.stripe.android.financialconnections.domain

class SessionUseCase
