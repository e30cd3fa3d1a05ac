/*
 * Assembles a LinkPaymentSession from four injected dependencies: the launcher configuration, the
 * Link repository, the account manager and the analytics reporter. The constructor and create only
 * store the four providers, and nothing is resolved until get(). get() calls each provider once
 * and passes the results to newInstance, which constructs a fresh session on every call.
 */
package com.stripe.android.link.account;

import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.analytics.LinkAnalyticsReporter;
import com.stripe.android.link.repositories.LinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkPaymentSessionFactory implements Factory<LinkPaymentSession> {
  private final Provider<LinkPaymentLauncher.Configuration> configurationProvider;

  private final Provider<LinkRepository> repositoryProvider;

  private final Provider<LinkAccountManager> accountManagerProvider;

  private final Provider<LinkAnalyticsReporter> analyticsProvider;

  public LinkPaymentSessionFactory(Provider<LinkPaymentLauncher.Configuration> configurationProvider,
      Provider<LinkRepository> repositoryProvider,
      Provider<LinkAccountManager> accountManagerProvider,
      Provider<LinkAnalyticsReporter> analyticsProvider) {
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LinkPaymentSession get() {
    // Providers are queried in parameter order (configuration, repository, account manager,
    // analytics) on each call, and if any provider throws, no session is built.
    return newInstance(configurationProvider.get(), repositoryProvider.get(),
        accountManagerProvider.get(), analyticsProvider.get());
  }

  public static LinkPaymentSessionFactory create(
      Provider<LinkPaymentLauncher.Configuration> configurationProvider,
      Provider<LinkRepository> repositoryProvider,
      Provider<LinkAccountManager> accountManagerProvider,
      Provider<LinkAnalyticsReporter> analyticsProvider) {
    return new LinkPaymentSessionFactory(configurationProvider, repositoryProvider,
        accountManagerProvider, analyticsProvider);
  }

  /**
   * Despite their Provider-style names, these parameters are already resolved instances, passed
   * straight to the session constructor in the same order.
   */
  public static LinkPaymentSession newInstance(LinkPaymentLauncher.Configuration configuration,
      LinkRepository repositoryProvider, LinkAccountManager accountManagerProvider,
      LinkAnalyticsReporter analyticsProvider) {
    return new LinkPaymentSession(configuration, repositoryProvider, accountManagerProvider,
        analyticsProvider);
  }
}
