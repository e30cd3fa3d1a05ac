// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// The flow's analytics: it keeps its settings and sends nothing.
package com.stripe.android.financialconnections.analytics

import android.app.Application
import com.stripe.android.core.networking.StripeRequestExecutor
import com.stripe.android.financialconnections.FinancialConnectionsSheet
import com.stripe.android.financialconnections.domain.SessionUseCase
import core.FormAnalyticsRequestFactory
import java.util.Locale

class AnalyticsTracker(
    val application: Application,
    val logger: FormAnalyticsRequestFactory,
    val sessionUseCase: SessionUseCase,
    val locale: Locale,
    val configuration: FinancialConnectionsSheet.Configuration,
    val requestExecutor: StripeRequestExecutor
)
