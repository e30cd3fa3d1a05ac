/*
 * Provides the ApiRequest.RequestFactory from NetworkModule through one shared factory instance
 * that holds no state.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.core.networking.ApiRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import networking.NetworkModule;

public final class ApiRequestFactory implements Factory<ApiRequest.RequestFactory> {
  @Override
  public ApiRequest.RequestFactory get() {
    return provideRequestFactory();
  }

  public static ApiRequestFactory create() {
    // InstanceHolder is loaded on the first create call, so the JVM builds the single instance
    // lazily and exactly once, even with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static ApiRequest.RequestFactory provideRequestFactory() {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideRequestFactory());
  }

  private static final class InstanceHolder {
    private static final ApiRequestFactory INSTANCE = new ApiRequestFactory();
  }
}
