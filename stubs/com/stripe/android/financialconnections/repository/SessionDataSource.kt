// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// Where the flow's session is read from.
package com.stripe.android.financialconnections.repository

class SessionDataSource
