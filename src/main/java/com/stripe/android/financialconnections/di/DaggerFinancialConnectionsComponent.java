package com.stripe.android.financialconnections.di;

import android.app.Application;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.RequestBuilder2;
import com.stripe.android.core.networking.StripeClient;
import com.stripe.android.core.networking.StripeClientFactory;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.core.networking.StripeRequestExecutor;
import com.stripe.android.financialconnections.FinancialConnectionsSheet;
import com.stripe.android.financialconnections.FlowCoordinator;
import com.stripe.android.financialconnections.ParentComponent;
import com.stripe.android.financialconnections.analytics.AnalyticsReporterFactory;
import com.stripe.android.financialconnections.analytics.AnalyticsTracker;
import com.stripe.android.financialconnections.analytics.EventReporter;
import com.stripe.android.financialconnections.analytics.EventTracker;
import com.stripe.android.financialconnections.domain.FetchUseCase;
import com.stripe.android.financialconnections.domain.NavigationUseCase;
import com.stripe.android.financialconnections.domain.SessionFactory;
import com.stripe.android.financialconnections.domain.SessionUseCase;
import com.stripe.android.financialconnections.domain.StateUseCase;
import com.stripe.android.financialconnections.domain.SyncUseCase;
import com.stripe.android.financialconnections.domain.UpdateUseCase;
import com.stripe.android.financialconnections.network.ApiService;
import com.stripe.android.financialconnections.network.ApiServiceFactory;
import com.stripe.android.financialconnections.repository.RepositoryFactory;
import com.stripe.android.financialconnections.repository.SessionDataSource;
import com.stripe.android.financialconnections.repository.SessionRepository;
import com.stripe.android.financialconnections.repository.SessionStore;
import core.FormAnalyticsRequestFactory;
import app.di.ConfigProvider;
import app.di.CoroutineDispatchers;
import app.di.IoCoroutineContextProvider;
import app.di.LocaleProvider;
import app.di.ViewModule;
import helpers.ApplicationHelper;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlinx.serialization.json.Json;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Entry point for FinancialConnectionsComponent. Each builder() call yields an independent graph
 * with its own cached instances.
 */
public final class DaggerFinancialConnectionsComponent {
  public static FinancialConnectionsComponent.ComponentBuilder builder() {
    return new DaggerFinancialConnectionsComponent.ComponentBuilderImpl();
  }

  /**
   * All three inputs are required. The setters reject null at once, and build() rejects any input
   * that was never set.
   */
  private static final class ComponentBuilderImpl implements FinancialConnectionsComponent.ComponentBuilder {
    private Application application;

    private ParentComponent parentComponent;

    private FinancialConnectionsSheet.Configuration configuration;

    @Override
    public ComponentBuilderImpl application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ComponentBuilderImpl parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilderImpl configuration(FinancialConnectionsSheet.Configuration configuration) {
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public FinancialConnectionsComponent build() {
      // checkBuilderSet throws IllegalStateException naming the missing class, so a forgotten
      // setter fails here rather than as a null deep inside the graph.
      Preconditions.checkBuilderSet(application, Application.class);
      Preconditions.checkBuilderSet(parentComponent, ParentComponent.class);
      Preconditions.checkBuilderSet(configuration, FinancialConnectionsSheet.Configuration.class);
      // CoroutineDispatchers and ViewModule are created here for each component; callers never
      // supply them.
      return new ComponentImpl(new CoroutineDispatchers(), new ViewModule(), application, parentComponent, configuration);
    }
  }

  /**
   * Holds one provider per binding. Providers wrapped in DoubleCheck return the same instance for
   * the life of this component; the others build a new instance on every get().
   */
  private static final class ComponentImpl implements FinancialConnectionsComponent {
    private final ComponentImpl self = this;

    private final Application application;

    private final ParentComponent parentComponent;

    private Provider<Application> applicationProvider;

    private Provider<String> publishableKeyProvider;

    private Provider<Boolean> flagProvider;

    private Provider<CoroutineContext> coroutineContextProvider;

    private Provider<FormAnalyticsRequestFactory> workContextProvider;

    private Provider<StripeRequestExecutor> networkingProvider;

    private Provider<Json> jsonProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider;

    private Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

    private Provider<String> apiKeyProvider;

    private Provider<String> baseUrlProvider;

    private Provider<ApiRequest.Options> apiOptionsProvider;

    private Provider<Locale> localeProvider;

    private Provider<SessionRepository> repositoryProvider;

    private Provider<SessionDataSource> sessionRepositoryProvider;

    private Provider<SessionStore> accountsRepositoryProvider;

    private Provider<StripeClient> stripeClientProvider;

    private Provider<RequestBuilder2> stripeRequestProvider;

    private Provider<StripeNetworkClient> networkClientProvider;

    private Provider<EventReporter> eventReporterProvider;

    private Provider<EventTracker> eventTrackerProvider;

    private Provider<SessionUseCase> fetchUseCaseProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private ComponentImpl(CoroutineDispatchers coroutineDispatchers, ViewModule viewModule,
        Application applicationParam, ParentComponent parentComponentParam,
        FinancialConnectionsSheet.Configuration configurationParam) {
      this.application = applicationParam;
      this.parentComponent = parentComponentParam;
      initialize(coroutineDispatchers, viewModule, applicationParam, parentComponentParam, configurationParam);
    }

    /**
     * The create helpers below are not cached: each call builds a new use case, while the
     * repositories passed in come from cached providers and are shared.
     */
    private FetchUseCase createFetchUseCase() {
      return new FetchUseCase(createStateUseCase(), accountsRepositoryProvider.get());
    }

    private SyncUseCase createSyncUseCase() {
      return new SyncUseCase(accountsRepositoryProvider.get());
    }

    private ApplicationHelper createHelper() {
      return new ApplicationHelper(application);
    }

    private StateUseCase createStateUseCase() {
      return new StateUseCase(accountsRepositoryProvider.get());
    }

    private NavigationUseCase createNavigationUseCase() {
      return new NavigationUseCase(analyticsProvider.get(), createHelper());
    }

    private UpdateUseCase createRepositoryUseCase() {
      return new UpdateUseCase(repositoryProvider.get());
    }

    // Wires the provider graph; scoped bindings are wrapped in DoubleCheck.
    private void initialize(final CoroutineDispatchers coroutineDispatchers,
        final ViewModule viewModule, final Application applicationParam,
        final ParentComponent parentComponentParam, final FinancialConnectionsSheet.Configuration configurationParam) {
      // Order matters here. Each create() captures the provider field as it is at that moment, so
      // a field must be assigned before any line that passes it. Otherwise the factory holds null
      // and fails on its first get().
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.publishableKeyProvider = DoubleCheck.provider(ApplicationStringFactory.create(applicationProvider));
      this.flagProvider = DoubleCheck.provider(BooleanFactory.create());
      this.coroutineContextProvider = DoubleCheck.provider(IoCoroutineContextProvider.create(coroutineDispatchers));
      this.workContextProvider = DoubleCheck.provider(ConfigProvider.create(viewModule, flagProvider));
      this.networkingProvider = DoubleCheck.provider(StripeRequestExecutorFactory.create(coroutineContextProvider, workContextProvider));
      this.jsonProvider = DoubleCheck.provider(JsonFactory.create());
      // ApiServiceFactory is not cached, so each get() yields a new ApiService built over the
      // shared executor and Json.
      this.apiServiceProvider = ApiServiceFactory.create(networkingProvider, jsonProvider);
      this.apiRequestFactoryProvider = DoubleCheck.provider(ApiRequestFactory.create());
      this.configurationProvider = InstanceFactory.create(configurationParam);
      this.apiKeyProvider = DoubleCheck.provider(ConfigurationStringFactory.create(configurationProvider));
      // This string may be null, and it reaches ApiOptionsFactory as that factory's second
      // argument.
      this.baseUrlProvider = DoubleCheck.provider(NullableConfigurationStringFactory.create(configurationProvider));
      this.apiOptionsProvider = DoubleCheck.provider(ApiOptionsFactory.create(apiKeyProvider, baseUrlProvider));
      // The locale is resolved once and then cached, so a locale change after first use is not
      // seen by this component.
      this.localeProvider = DoubleCheck.provider(LocaleProvider.create(viewModule));
      this.repositoryProvider = DoubleCheck.provider(SessionRepositoryFactory.create(apiServiceProvider, apiRequestFactoryProvider, apiOptionsProvider, localeProvider, workContextProvider));
      // Not cached itself, but its only consumer here is the cached SessionStore provider, so it
      // is read once through that path.
      this.sessionRepositoryProvider = RepositoryFactory.create(apiServiceProvider, apiOptionsProvider, apiRequestFactoryProvider);
      this.accountsRepositoryProvider = DoubleCheck.provider(SessionStoreFactory.create(sessionRepositoryProvider));
      this.stripeClientProvider = StripeClientFactory.create(workContextProvider, coroutineContextProvider);
      this.stripeRequestProvider = DoubleCheck.provider(NetworkClientFactory.create(stripeClientProvider));
      this.networkClientProvider = DoubleCheck.provider(StripeNetworkClientFactory.create(applicationProvider, apiKeyProvider));
      // EventReporter is not cached, but only the cached EventTracker consumes it, so a single
      // reporter backs the tracker.
      this.eventReporterProvider = AnalyticsReporterFactory.create(stripeRequestProvider, networkClientProvider, coroutineContextProvider);
      this.eventTrackerProvider = DoubleCheck.provider(EventTrackerFactory.create(eventReporterProvider));
      // Not cached, but its only consumer is the cached AnalyticsTracker provider on the next
      // line.
      this.fetchUseCaseProvider = SessionFactory.create(repositoryProvider, configurationProvider, publishableKeyProvider);
      this.analyticsProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(applicationProvider, workContextProvider, fetchUseCaseProvider, localeProvider, configurationProvider, networkingProvider));
    }

    @Override
    public FlowCoordinator getFlowCoordinator() {
      // Every call builds a new FlowCoordinator with new use cases. The key, work context, event
      // tracker, tracker behind navigation and the repositories are cached instances shared across
      // calls.
      return new FlowCoordinator(publishableKeyProvider.get(), createRepositoryUseCase(), createFetchUseCase(), createSyncUseCase(), workContextProvider.get(), eventTrackerProvider.get(), createNavigationUseCase(), parentComponent);
    }
  }
}
