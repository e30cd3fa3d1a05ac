// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
// One Link checkout: it keeps its configuration and parts; it pays nothing.
package com.stripe.android.link.account

import com.stripe.android.link.LinkPaymentLauncher
import com.stripe.android.link.analytics.LinkAnalyticsReporter
import com.stripe.android.link.repositories.LinkRepository

class LinkPaymentSession(
    val configuration: LinkPaymentLauncher.Configuration,
    val repository: LinkRepository,
    val accountManager: LinkAccountManager,
    val analyticsReporter: LinkAnalyticsReporter
)
