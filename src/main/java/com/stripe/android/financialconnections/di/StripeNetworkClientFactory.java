/*
 * Builds a StripeNetworkClient from the Application and a publishable key string through
 * NetworkModule.provideStripeNetworkClient, reading both providers only when get runs.
 */
package com.stripe.android.financialconnections.di;

import android.app.Application;

import com.stripe.android.core.networking.StripeNetworkClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import networking.NetworkModule;

public final class StripeNetworkClientFactory implements Factory<StripeNetworkClient> {
  private final Provider<Application> applicationProvider;

  /**
   * Read on every get; nothing here checks the key for null or emptiness before it reaches the
   * module.
   */
  private final Provider<String> publishableKeyProvider;

  public StripeNetworkClientFactory(Provider<Application> applicationProvider,
      Provider<String> publishableKeyProvider) {
    this.applicationProvider = applicationProvider;
    this.publishableKeyProvider = publishableKeyProvider;
  }

  @Override
  public StripeNetworkClient get() {
    return newInstance(applicationProvider.get(), publishableKeyProvider.get());
  }

  public static StripeNetworkClientFactory create(Provider<Application> applicationProvider,
      Provider<String> publishableKeyProvider) {
    return new StripeNetworkClientFactory(applicationProvider, publishableKeyProvider);
  }

  /**
   * Only the built client is null-checked, throwing NullPointerException if the module returns
   * none.
   */
  public static StripeNetworkClient newInstance(Application application, String publishableKey) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideStripeNetworkClient(application, publishableKey));
  }
}
