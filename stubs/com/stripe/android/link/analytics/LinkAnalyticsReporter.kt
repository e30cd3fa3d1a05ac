// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
// Reports Link's events: it keeps nothing and sends nothing.
package com.stripe.android.link.analytics

class LinkAnalyticsReporter
