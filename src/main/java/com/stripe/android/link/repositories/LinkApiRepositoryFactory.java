/*
 * Constructs LinkApiRepository instances for injection from six providers: two for lazily
 * evaluated strings (a publishable key and a Stripe account id), a request executor, an error
 * reporter, a coroutine context and a locale. The constructor and create only keep the providers.
 * get() resolves all six in one pass and hands them to newInstance, which builds a new repository
 * on each call.
 */
package com.stripe.android.link.repositories;

import com.stripe.android.networking.StripeRequestExecutor;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import reporting.ErrorReporter;

public final class LinkApiRepositoryFactory implements Factory<LinkApiRepository> {
  /**
   * Supplies a Function0 rather than a String, so the repository receives a function it invokes to
   * read the key instead of a value fixed at construction.
   */
  private final Provider<Function0<String>> publishableKeyProvider;

  /**
   * Also wraps the account id in a Function0, giving the repository the same deferred read as the
   * key.
   */
  private final Provider<Function0<String>> stripeAccountIdProvider;

  private final Provider<StripeRequestExecutor> requestExecutorProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<Locale> localeProvider;

  public LinkApiRepositoryFactory(Provider<Function0<String>> publishableKeyProvider,
      Provider<Function0<String>> stripeAccountIdProvider,
      Provider<StripeRequestExecutor> requestExecutorProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Locale> localeProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
    this.stripeAccountIdProvider = stripeAccountIdProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.localeProvider = localeProvider;
  }

  public static LinkApiRepositoryFactory create(
      Provider<Function0<String>> publishableKeyProvider,
      Provider<Function0<String>> stripeAccountIdProvider,
      Provider<StripeRequestExecutor> requestExecutorProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Locale> localeProvider) {
    return new LinkApiRepositoryFactory(publishableKeyProvider, stripeAccountIdProvider,
        requestExecutorProvider, errorReporterProvider, coroutineContextProvider, localeProvider);
  }

  /**
   * Parameter names end in Provider but hold resolved values; the two functions are passed through
   * without being invoked.
   */
  public static LinkApiRepository newInstance(
      Function0<String> publishableKeyProvider, Function0<String> stripeAccountIdProvider,
      StripeRequestExecutor requestExecutorProvider, ErrorReporter errorReporterProvider,
      CoroutineContext coroutineContextProvider, Locale localeProvider) {
    return new LinkApiRepository(publishableKeyProvider, stripeAccountIdProvider,
        requestExecutorProvider, errorReporterProvider, coroutineContextProvider, localeProvider);
  }

  @Override
  public LinkApiRepository get() {
    // Arguments are resolved in declaration order and must match newInstance's positional order;
    // swapping the two Function0 arguments would still compile, since they share a type.
    return newInstance(publishableKeyProvider.get(), stripeAccountIdProvider.get(),
        requestExecutorProvider.get(), errorReporterProvider.get(), coroutineContextProvider.get(),
        localeProvider.get());
  }
}
