// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
package com.stripe.android.financialconnections.di

import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.financialconnections.network.ApiService
import com.stripe.android.financialconnections.repository.SessionRepository
import core.FormAnalyticsRequestFactory
import java.util.Locale

object RepositoryModule {

    fun provideSessionRepository(
        apiService: ApiService,
        apiRequestFactory: ApiRequest.RequestFactory,
        apiOptions: ApiRequest.Options,
        locale: Locale,
        logger: FormAnalyticsRequestFactory
    ): SessionRepository = SessionRepository(apiService, apiRequestFactory, apiOptions, locale, logger)
}
