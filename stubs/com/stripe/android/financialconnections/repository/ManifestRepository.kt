// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// The flow's manifest: it keeps its settings and fetches nothing.
package com.stripe.android.financialconnections.repository

import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.financialconnections.network.ApiService
import core.FormAnalyticsRequestFactory

class ManifestRepository(
    val apiService: ApiService,
    val apiOptions: ApiRequest.Options,
    val apiRequestFactory: ApiRequest.RequestFactory,
    val logger: FormAnalyticsRequestFactory
)
