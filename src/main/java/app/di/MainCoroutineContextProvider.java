/*
 * Dagger factory that returns CoroutineDispatchers.mainContext() on every get(), with no caching,
 * and checks the result for null.
 */
package app.di;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainCoroutineContextProvider
    implements Factory<CoroutineContext> {
  private final CoroutineDispatchers dispatchers;

  public MainCoroutineContextProvider(CoroutineDispatchers dispatchers) {
    this.dispatchers = dispatchers;
  }

  public static MainCoroutineContextProvider create(CoroutineDispatchers dispatchers) {
    return new MainCoroutineContextProvider(dispatchers);
  }

  public static CoroutineContext provideMainContext(CoroutineDispatchers instance) {
    // checkNotNullFromProvides throws when mainContext() returns null, so neither this method nor
    // get() can return null.
    return Preconditions.checkNotNullFromProvides(instance.mainContext());
  }

  @Override
  public CoroutineContext get() {
    return provideMainContext(dispatchers);
  }
}
