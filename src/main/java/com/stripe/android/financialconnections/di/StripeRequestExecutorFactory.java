/*
 * Builds the StripeRequestExecutor from a coroutine context and the FormAnalyticsRequestFactory
 * through NetworkModule.provideRequestExecutor; in the component the context is the cached IO
 * context and this factory is itself cached, so the API service and analytics tracker share one
 * executor.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.StripeRequestExecutor;
import core.FormAnalyticsRequestFactory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import networking.NetworkModule;

public final class StripeRequestExecutorFactory implements Factory<StripeRequestExecutor> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<FormAnalyticsRequestFactory> contextProvider;

  public StripeRequestExecutorFactory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<FormAnalyticsRequestFactory> contextProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeRequestExecutor get() {
    // The context is read before the request factory, matching the parameter order of newInstance.
    return newInstance(coroutineContextProvider.get(), contextProvider.get());
  }

  public static StripeRequestExecutorFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<FormAnalyticsRequestFactory> contextProvider) {
    return new StripeRequestExecutorFactory(coroutineContextProvider, contextProvider);
  }

  public static StripeRequestExecutor newInstance(CoroutineContext coroutineContext,
      FormAnalyticsRequestFactory context) {
    // Throws NullPointerException if the module returns no executor.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideRequestExecutor(coroutineContext, context));
  }
}
