/*
 * Dagger factory that returns CoroutineDispatchers.ioContext() on every get(), with no caching,
 * and rejects a null context.
 */
package app.di;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoCoroutineContextProvider implements Factory<CoroutineContext> {
  private final CoroutineDispatchers dispatchers;

  public IoCoroutineContextProvider(CoroutineDispatchers dispatchers) {
    this.dispatchers = dispatchers;
  }

  public static IoCoroutineContextProvider create(CoroutineDispatchers dispatchers) {
    return new IoCoroutineContextProvider(dispatchers);
  }

  public static CoroutineContext provideIoContext(CoroutineDispatchers instance) {
    // checkNotNullFromProvides throws if ioContext() returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.ioContext());
  }

  @Override
  public CoroutineContext get() {
    return provideIoContext(dispatchers);
  }
}
