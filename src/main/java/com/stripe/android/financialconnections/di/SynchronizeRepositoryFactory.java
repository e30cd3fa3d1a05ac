/*
 * Builds a SynchronizeRepository by calling provideSynchronizeRepository on a held
 * FinancialConnectionsModule with an API service, request factory and options taken from
 * providers. Nothing is resolved until get, and newInstance rejects a null repository with
 * NullPointerException. In the component the result is cached and read by the institution picker's
 * search and fetch use cases.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.financialconnections.network.ApiService;
import com.stripe.android.financialconnections.repository.SynchronizeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizeRepositoryFactory implements Factory<SynchronizeRepository> {
  /**
   * Held directly because the repository comes from an instance method of the module.
   */
  private final FinancialConnectionsModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider;

  private final Provider<ApiRequest.Options> apiOptionsProvider;

  public SynchronizeRepositoryFactory(FinancialConnectionsModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider, Provider<ApiRequest.Options> apiOptionsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.apiOptionsProvider = apiOptionsProvider;
  }

  @Override
  public SynchronizeRepository get() {
    return newInstance(module, apiServiceProvider.get(), apiRequestFactoryProvider.get(), apiOptionsProvider.get());
  }

  public static SynchronizeRepositoryFactory create(FinancialConnectionsModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiRequest.RequestFactory> apiRequestFactoryProvider, Provider<ApiRequest.Options> apiOptionsProvider) {
    return new SynchronizeRepositoryFactory(module, apiServiceProvider, apiRequestFactoryProvider, apiOptionsProvider);
  }

  /**
   * Takes the request factory before the options, the same order as the session factories and the
   * reverse of ManifestRepositoryFactory.
   */
  public static SynchronizeRepository newInstance(FinancialConnectionsModule instance,
      ApiService apiService, ApiRequest.RequestFactory apiRequestFactory, ApiRequest.Options apiOptions) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSynchronizeRepository(apiService, apiRequestFactory, apiOptions));
  }
}
