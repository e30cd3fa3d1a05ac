/*
 * Reads a String from the configuration through ConfigModule.INSTANCE.nullableConfigurationString
 * and lets null through; the component uses it as the Stripe account id.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import dagger.internal.Factory;

public final class NullableConfigurationStringFactory implements Factory<String> {
  private final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public NullableConfigurationStringFactory(Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  @Nullable
  public String get() {
    return newInstance(configurationProvider.get());
  }

  public static NullableConfigurationStringFactory create(
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new NullableConfigurationStringFactory(configurationProvider);
  }

  @Nullable
  public static String newInstance(FinancialConnectionsSheet.Configuration configuration) {
    // There is no checkNotNullFromProvides here, unlike ConfigurationStringFactory, so a
    // configuration without this value yields null rather than an exception.
    return ConfigModule.INSTANCE.nullableConfigurationString(configuration);
  }
}
