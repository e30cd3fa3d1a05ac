/*
 * Supplies the Json instance from NetworkModule.provideJson through one shared factory that holds
 * no state.
 */
package com.stripe.android.financialconnections.di;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import networking.NetworkModule;

public final class JsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static JsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    // Each call asks NetworkModule again, and a null result throws NullPointerException; this
    // class caches nothing.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideJson());
  }

  private static final class InstanceHolder {
    private static final JsonFactory INSTANCE = new JsonFactory();
  }
}
