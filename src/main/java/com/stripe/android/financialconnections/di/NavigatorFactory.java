package com.stripe.android.financialconnections.di;

import com.stripe.android.financialconnections.navigation.Navigator2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no provider inputs; its only state is the module. Every get() asks the module again, and a
 * null Navigator2 throws NullPointerException.
 */
public final class NavigatorFactory implements Factory<Navigator2> {
  private final FinancialConnectionsModule module;

  public NavigatorFactory(FinancialConnectionsModule module) {
    this.module = module;
  }

  @Override
  public Navigator2 get() {
    return newInstance(module);
  }

  public static NavigatorFactory create(FinancialConnectionsModule module) {
    return new NavigatorFactory(module);
  }

  public static Navigator2 newInstance(FinancialConnectionsModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNavigator());
  }
}
