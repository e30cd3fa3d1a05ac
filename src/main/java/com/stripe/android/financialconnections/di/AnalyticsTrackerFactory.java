/*
 * Creates the AnalyticsTracker used by the dependency graph. The factory stores six providers and
 * resolves each of them only when get is called. It passes the resulting objects in a fixed order
 * to NetworkModule.provideAnalyticsTracker through the static newInstance, so a provider that
 * fails does so on the first get and not at create.
 */
package com.stripe.android.financialconnections.di;

import android.app.Application;

import com.stripe.android.core.networking.StripeRequestExecutor;
import com.stripe.android.financialconnections.FinancialConnectionsSheet;
import com.stripe.android.financialconnections.analytics.AnalyticsTracker;
import com.stripe.android.financialconnections.domain.SessionUseCase;
import core.FormAnalyticsRequestFactory;
import networking.NetworkModule;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final Provider<Application> applicationProvider;

  private final Provider<FormAnalyticsRequestFactory> configProvider;

  /**
   * In the component the provider behind this field is not cached, but the tracker provider that
   * wraps this factory is, so the session use case is read only when the tracker is first built.
   */
  private final Provider<SessionUseCase> useCaseProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  private final Provider<StripeRequestExecutor> networkingProvider;

  public AnalyticsTrackerFactory(Provider<Application> applicationProvider,
      Provider<FormAnalyticsRequestFactory> configProvider, Provider<SessionUseCase> useCaseProvider,
      Provider<Locale> localeProvider, Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<StripeRequestExecutor> networkingProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.useCaseProvider = useCaseProvider;
    this.localeProvider = localeProvider;
    this.configurationProvider = configurationProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Every call reads all six providers again and builds through newInstance; this class keeps no
    // result, so any caching must come from a wrapper such as DoubleCheck.
    return newInstance(applicationProvider.get(), configProvider.get(), useCaseProvider.get(), localeProvider.get(), configurationProvider.get(), networkingProvider.get());
  }

  public static AnalyticsTrackerFactory create(Provider<Application> applicationProvider,
      Provider<FormAnalyticsRequestFactory> configProvider, Provider<SessionUseCase> useCaseProvider,
      Provider<Locale> localeProvider, Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<StripeRequestExecutor> networkingProvider) {
    return new AnalyticsTrackerFactory(applicationProvider, configProvider, useCaseProvider, localeProvider, configurationProvider, networkingProvider);
  }

  /**
   * Static so that code already holding the six objects can skip the providers;
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * caller never receives a null tracker.
   */
  public static AnalyticsTracker newInstance(Application application,
      FormAnalyticsRequestFactory config, SessionUseCase useCase, Locale locale,
      FinancialConnectionsSheet.Configuration configuration, StripeRequestExecutor networking) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideAnalyticsTracker(application, config, useCase, locale, configuration, networking));
  }
}
