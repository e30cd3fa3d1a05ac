/*
 * Builds the SessionRepository the component uses, via provideSessionRepository on a held
 * FinancialConnectionsModule. Besides the service, request factory, options, locale and
 * FormAnalyticsRequestFactory, it passes a SynchronizeSessionResponse, which the component
 * supplies through a nullable provider. Each get reads all six providers in that order; the
 * component wraps this factory in DoubleCheck, so that happens once per component. Only the
 * returned repository is null-checked.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse;
import com.stripe.android.financialconnections.network.ApiService;
import com.stripe.android.financialconnections.repository.SessionRepository;
import core.FormAnalyticsRequestFactory;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizeSessionRepositoryFactory implements Factory<SessionRepository> {
  private final FinancialConnectionsModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider;

  private final Provider<ApiRequest.Options> apiOptionsProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<FormAnalyticsRequestFactory> contextProvider;

  /**
   * May yield null: the component creates it with InstanceFactory.createNullable when the builder
   * got no response.
   */
  private final Provider<SynchronizeSessionResponse> synchronizeResponseProvider;

  public SynchronizeSessionRepositoryFactory(FinancialConnectionsModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider, Provider<ApiRequest.Options> apiOptionsProvider,
      Provider<Locale> localeProvider, Provider<FormAnalyticsRequestFactory> contextProvider,
      Provider<SynchronizeSessionResponse> synchronizeResponseProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.apiOptionsProvider = apiOptionsProvider;
    this.localeProvider = localeProvider;
    this.contextProvider = contextProvider;
    this.synchronizeResponseProvider = synchronizeResponseProvider;
  }

  @Override
  public SessionRepository get() {
    // A null synchronize response goes straight to the module; unlike the result, the inputs are
    // not checked here.
    return newInstance(module, apiServiceProvider.get(), apiRequestFactoryProvider.get(), apiOptionsProvider.get(), localeProvider.get(), contextProvider.get(), synchronizeResponseProvider.get());
  }

  public static SynchronizeSessionRepositoryFactory create(FinancialConnectionsModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider, Provider<ApiRequest.Options> apiOptionsProvider,
      Provider<Locale> localeProvider, Provider<FormAnalyticsRequestFactory> contextProvider,
      Provider<SynchronizeSessionResponse> synchronizeResponseProvider) {
    return new SynchronizeSessionRepositoryFactory(module, apiServiceProvider, apiRequestFactoryProvider, apiOptionsProvider, localeProvider, contextProvider, synchronizeResponseProvider);
  }

  /**
   * The parameter order follows the constructor and get; with no response given to the builder,
   * the last argument is null, and the module still has to return a non-null repository or this
   * throws NullPointerException.
   */
  public static SessionRepository newInstance(FinancialConnectionsModule instance,
      ApiService apiService, ApiRequest.RequestFactory apiRequestFactory, ApiRequest.Options apiOptions, Locale locale,
      FormAnalyticsRequestFactory context, SynchronizeSessionResponse synchronizeResponse) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSessionRepository(apiService, apiRequestFactory, apiOptions, locale, context, synchronizeResponse));
  }
}
