// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// The flow's networking pieces (Stripe's Financial Connections networking module, under the name
// the tree gives it). Nothing here reaches a server.
package networking

import android.app.Application
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.core.networking.StripeNetworkClient
import com.stripe.android.core.networking.StripeRequestExecutor
import com.stripe.android.financialconnections.FinancialConnectionsSheet
import com.stripe.android.financialconnections.analytics.AnalyticsTracker
import com.stripe.android.financialconnections.analytics.EventReporter
import com.stripe.android.financialconnections.analytics.EventTracker
import com.stripe.android.financialconnections.domain.SessionUseCase
import com.stripe.android.financialconnections.repository.SessionDataSource
import com.stripe.android.financialconnections.repository.SessionStore
import core.FormAnalyticsRequestFactory
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.json.Json

object NetworkModule {

    @JvmStatic
    fun provideApiOptions(apiKey: String, publishableKey: String): ApiRequest.Options =
        ApiRequest.Options(apiKey, publishableKey)

    @JvmStatic
    fun provideRequestFactory(): ApiRequest.RequestFactory = ApiRequest.RequestFactory()

    /** Stripe's answers carry fields this build does not know, so they are ignored. */
    @JvmStatic
    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    @JvmStatic
    fun provideEventTracker(analytics: EventReporter): EventTracker = EventTracker(analytics)

    @JvmStatic
    fun provideAnalyticsTracker(
        application: Application,
        logger: FormAnalyticsRequestFactory,
        useCase: SessionUseCase,
        locale: Locale,
        configuration: FinancialConnectionsSheet.Configuration,
        requestExecutor: StripeRequestExecutor
    ): AnalyticsTracker = AnalyticsTracker(application, logger, useCase, locale, configuration, requestExecutor)

    @JvmStatic
    fun provideSessionStore(repository: SessionDataSource): SessionStore = SessionStore(repository)

    @JvmStatic
    fun provideStripeNetworkClient(application: Application, publishableKey: String): StripeNetworkClient =
        StripeNetworkClient(application, publishableKey)

    @JvmStatic
    fun provideRequestExecutor(workContext: CoroutineContext, logger: FormAnalyticsRequestFactory): StripeRequestExecutor =
        StripeRequestExecutor(workContext, logger)
}
