// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// Synchronises the flow's session: it keeps its settings and fetches nothing.
package com.stripe.android.financialconnections.repository

import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.financialconnections.network.ApiService

class SynchronizeRepository(
    val apiService: ApiService,
    val apiRequestFactory: ApiRequest.RequestFactory,
    val apiOptions: ApiRequest.Options
)
