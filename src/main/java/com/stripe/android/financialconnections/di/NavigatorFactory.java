package com.stripe.android.financialconnections.di;

import com.stripe.android.financialconnections.navigation.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no provider inputs; its only state is the module. Every get() asks the module again, and a
 * null NavigationManager throws NullPointerException.
 */
public final class NavigatorFactory implements Factory<NavigationManager> {
  private final FinancialConnectionsModule module;

  public NavigatorFactory(FinancialConnectionsModule module) {
    this.module = module;
  }

  @Override
  public NavigationManager get() {
    return newInstance(module);
  }

  public static NavigatorFactory create(FinancialConnectionsModule module) {
    return new NavigatorFactory(module);
  }

  public static NavigationManager newInstance(FinancialConnectionsModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNavigator());
  }
}
