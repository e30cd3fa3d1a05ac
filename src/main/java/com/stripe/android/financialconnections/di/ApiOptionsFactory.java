/*
 * Turns two strings into an ApiRequest.Options through NetworkModule.provideApiOptions, reading
 * both providers only when get runs.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import networking.NetworkModule;

public final class ApiOptionsFactory implements Factory<ApiRequest.Options> {
  private final Provider<String> apiKeyProvider;

  private final Provider<String> publishableKeyProvider;

  public ApiOptionsFactory(Provider<String> apiKeyProvider,
      Provider<String> publishableKeyProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.publishableKeyProvider = publishableKeyProvider;
  }

  @Override
  public ApiRequest.Options get() {
    return newInstance(apiKeyProvider.get(), publishableKeyProvider.get());
  }

  public static ApiOptionsFactory create(Provider<String> apiKeyProvider,
      Provider<String> publishableKeyProvider) {
    return new ApiOptionsFactory(apiKeyProvider, publishableKeyProvider);
  }

  /**
   * Only the returned Options are checked for null; the inputs are passed on unchecked, and in the
   * component the second one comes from a configuration string that may be null.
   */
  public static ApiRequest.Options newInstance(String apiKey, String publishableKey) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideApiOptions(apiKey, publishableKey));
  }
}
