/*
 * Derives a String from the Application through ConfigModule.INSTANCE.applicationString and
 * supplies it through the provider, reading the Application only when get runs.
 */
package com.stripe.android.financialconnections.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationStringFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public ApplicationStringFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return newInstance(applicationProvider.get());
  }

  public static ApplicationStringFactory create(Provider<Application> applicationProvider) {
    return new ApplicationStringFactory(applicationProvider);
  }

  /**
   * A null from applicationString raises NullPointerException here instead of being handed on; the
   * component caches the result with DoubleCheck, so it is computed once per component.
   */
  public static String newInstance(Application application) {
    return Preconditions.checkNotNullFromProvides(
        ConfigModule.INSTANCE.applicationString(application));
  }
}
