// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// Tracks the flow's events through its reporter.
package com.stripe.android.financialconnections.analytics

class EventTracker(val reporter: EventReporter)
