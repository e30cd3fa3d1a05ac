/*
 * Builds a SessionRepository through the RepositoryModule.INSTANCE singleton rather than a held
 * module, from a service, request factory, options, locale and FormAnalyticsRequestFactory. Each
 * get reads the five providers afresh in that order and passes them to newInstance, which throws
 * NullPointerException when the module returns null. It takes no synchronize response;
 * SynchronizeSessionRepositoryFactory builds a SessionRepository from the same inputs plus that
 * response.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.financialconnections.network.ApiService;
import com.stripe.android.financialconnections.repository.SessionRepository;
import core.FormAnalyticsRequestFactory;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionRepositoryFactory implements Factory<SessionRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider;

  private final Provider<ApiRequest.Options> apiOptionsProvider;

  /**
   * Read on every get, so a repository built later can receive a different Locale if the provider
   * itself is not cached.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<FormAnalyticsRequestFactory> contextProvider;

  public SessionRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider, Provider<ApiRequest.Options> apiOptionsProvider,
      Provider<Locale> localeProvider, Provider<FormAnalyticsRequestFactory> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.apiOptionsProvider = apiOptionsProvider;
    this.localeProvider = localeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionRepository get() {
    return newInstance(apiServiceProvider.get(), apiRequestFactoryProvider.get(), apiOptionsProvider.get(), localeProvider.get(), contextProvider.get());
  }

  public static SessionRepositoryFactory create(Provider<ApiService> apiServiceProvider,
      Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider, Provider<ApiRequest.Options> apiOptionsProvider,
      Provider<Locale> localeProvider, Provider<FormAnalyticsRequestFactory> contextProvider) {
    return new SessionRepositoryFactory(apiServiceProvider, apiRequestFactoryProvider, apiOptionsProvider, localeProvider, contextProvider);
  }

  /**
   * Order matters: the request factory comes before the options, the reverse of
   * ManifestRepositoryFactory.
   */
  public static SessionRepository newInstance(ApiService apiService, ApiRequest.RequestFactory apiRequestFactory,
      ApiRequest.Options apiOptions, Locale locale, FormAnalyticsRequestFactory context) {
    return Preconditions.checkNotNullFromProvides(
        RepositoryModule.INSTANCE.provideSessionRepository(apiService, apiRequestFactory, apiOptions, locale, context));
  }
}
