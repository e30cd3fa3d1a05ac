/*
 * Builds a ManifestRepository by calling provideManifestRepository on a held
 * FinancialConnectionsModule with four objects drawn from providers. The providers are read only
 * inside get, in the order service, options, request factory, then FormAnalyticsRequestFactory,
 * and newInstance rejects a null repository. In the component this factory is wrapped in
 * DoubleCheck, so one repository serves the attach-payment, success, manual entry and account
 * picker screens.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.financialconnections.network.ApiService;
import com.stripe.android.financialconnections.repository.ManifestRepository;
import core.FormAnalyticsRequestFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManifestRepositoryFactory implements Factory<ManifestRepository> {
  /**
   * Held directly because provideManifestRepository is an instance method of the module.
   */
  private final FinancialConnectionsModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiRequest.Options> apiOptionsProvider;

  private final Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider;

  private final Provider<FormAnalyticsRequestFactory> contextProvider;

  public ManifestRepositoryFactory(FinancialConnectionsModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiRequest.Options> apiOptionsProvider,
      Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider,
      Provider<FormAnalyticsRequestFactory> contextProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiOptionsProvider = apiOptionsProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ManifestRepository get() {
    return newInstance(module, apiServiceProvider.get(), apiOptionsProvider.get(), apiRequestFactoryProvider.get(), contextProvider.get());
  }

  public static ManifestRepositoryFactory create(FinancialConnectionsModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiRequest.Options> apiOptionsProvider,
      Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider,
      Provider<FormAnalyticsRequestFactory> contextProvider) {
    return new ManifestRepositoryFactory(module, apiServiceProvider, apiOptionsProvider, apiRequestFactoryProvider, contextProvider);
  }

  /**
   * Arguments must follow this order, with options before the request factory; the session and
   * synchronize factories put the request factory first, so the two orders cannot be swapped
   * blindly.
   */
  public static ManifestRepository newInstance(FinancialConnectionsModule instance,
      ApiService apiService, ApiRequest.Options apiOptions, ApiRequest.RequestFactory apiRequestFactory,
      FormAnalyticsRequestFactory context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideManifestRepository(apiService, apiOptions, apiRequestFactory, context));
  }
}
