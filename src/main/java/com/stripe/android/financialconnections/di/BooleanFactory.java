/*
 * Supplies a boolean flag from ConfigModule.INSTANCE through one shared factory without state; the
 * primitive result is boxed in get and needs no null check.
 */
package com.stripe.android.financialconnections.di;

import dagger.internal.Factory;

public final class BooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static BooleanFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return ConfigModule.INSTANCE.flag();
  }

  private static final class InstanceHolder {
    private static final BooleanFactory INSTANCE = new BooleanFactory();
  }
}
