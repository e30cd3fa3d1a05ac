// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// Keeps the flow's session from its data source.
package com.stripe.android.financialconnections.repository

class SessionStore(val dataSource: SessionDataSource)
