// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// The flow's session and its accounts: it keeps its settings (and the last synchronisation, if
// any) and fetches nothing, so no account is ever linked.
package com.stripe.android.financialconnections.repository

import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
import com.stripe.android.financialconnections.network.ApiService
import core.FormAnalyticsRequestFactory
import java.util.Locale

class SessionRepository(
    val apiService: ApiService,
    val apiRequestFactory: ApiRequest.RequestFactory,
    val apiOptions: ApiRequest.Options,
    val locale: Locale,
    val logger: FormAnalyticsRequestFactory,
    val synchronizeResponse: SynchronizeSessionResponse? = null
)
