// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
package com.stripe.android.financialconnections.di

import android.app.Application
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
import com.stripe.android.financialconnections.navigation.NavigationManager
import com.stripe.android.financialconnections.network.ApiService
import com.stripe.android.financialconnections.repository.ManifestRepository
import com.stripe.android.financialconnections.repository.SessionRepository
import com.stripe.android.financialconnections.repository.SynchronizeRepository
import com.stripe.android.uicore.image.ImageLoader
import core.FormAnalyticsRequestFactory
import java.util.Locale

class FinancialConnectionsModule {

    fun provideImageLoader(application: Application): ImageLoader = ImageLoader(application)

    fun provideManifestRepository(
        apiService: ApiService,
        apiOptions: ApiRequest.Options,
        apiRequestFactory: ApiRequest.RequestFactory,
        logger: FormAnalyticsRequestFactory
    ): ManifestRepository = ManifestRepository(apiService, apiOptions, apiRequestFactory, logger)

    fun provideNavigator(): NavigationManager = NavigationManager()

    fun provideSynchronizeRepository(
        apiService: ApiService,
        apiRequestFactory: ApiRequest.RequestFactory,
        apiOptions: ApiRequest.Options
    ): SynchronizeRepository = SynchronizeRepository(apiService, apiRequestFactory, apiOptions)

    fun provideSessionRepository(
        apiService: ApiService,
        apiRequestFactory: ApiRequest.RequestFactory,
        apiOptions: ApiRequest.Options,
        locale: Locale,
        logger: FormAnalyticsRequestFactory,
        synchronizeResponse: SynchronizeSessionResponse
    ): SessionRepository =
        SessionRepository(apiService, apiRequestFactory, apiOptions, locale, logger, synchronizeResponse)
}
