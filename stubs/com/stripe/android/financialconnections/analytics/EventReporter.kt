// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// Reports the flow's events to Stripe: it keeps nothing and sends nothing.
package com.stripe.android.financialconnections.analytics

class EventReporter
