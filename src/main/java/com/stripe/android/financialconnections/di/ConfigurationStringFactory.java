/*
 * Reads a required String from FinancialConnectionsSheet.Configuration through
 * ConfigModule.INSTANCE.configurationString; the component uses it as the publishable key.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationStringFactory implements Factory<String> {
  private final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public ConfigurationStringFactory(Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public String get() {
    return newInstance(configurationProvider.get());
  }

  public static ConfigurationStringFactory create(
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new ConfigurationStringFactory(configurationProvider);
  }

  /**
   * Unlike NullableConfigurationStringFactory, a null result throws NullPointerException, so a
   * configuration that yields no string fails when the provider is first read.
   */
  public static String newInstance(FinancialConnectionsSheet.Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(
        ConfigModule.INSTANCE.configurationString(configuration));
  }
}
