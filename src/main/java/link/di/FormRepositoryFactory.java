/*
 * Supplies an ErrorReporter for dependency injection. get() takes a FormAnalyticsRequestFactory
 * and a CoroutineContext from the two providers given at construction and passes them to
 * provideRepository, which builds the reporter through HwOpenPayTask.factory.
 */
package link.di;

import analytics.FormAnalyticsRequestFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import errors.ErrorReporter;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FormRepositoryFactory implements Factory<ErrorReporter> {
    private final Provider<FormAnalyticsRequestFactory> paymentAnalyticsProvider;

    private final Provider<CoroutineContext> coroutineContextProvider;

    public static FormRepositoryFactory create(Provider<FormAnalyticsRequestFactory> paymentAnalyticsProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new FormRepositoryFactory(paymentAnalyticsProvider, coroutineContextProvider);
    }

    public static ErrorReporter provideRepository(FormAnalyticsRequestFactory paymentAnalyticsRequestFactory, CoroutineContext coroutineContext) {
        // checkNotNullFromProvides throws NullPointerException when the created reporter is null,
        // so callers get a non-null value or a failure.
        return Preconditions.checkNotNullFromProvides(HwOpenPayTask.factory.create(paymentAnalyticsRequestFactory, coroutineContext));
    }

    @Override
    public ErrorReporter get() {
        // Each call reads both providers again; LinkInjector wraps this factory in DoubleCheck, so
        // there it runs once per component.
        return provideRepository(paymentAnalyticsProvider.get(), coroutineContextProvider.get());
    }

    public FormRepositoryFactory(Provider<FormAnalyticsRequestFactory> paymentAnalyticsProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.paymentAnalyticsProvider = paymentAnalyticsProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }
}
