/*
 * Dagger factory that builds a FormAnalyticsRequestFactory by passing the Boolean from the
 * injected provider to ViewModule.formAnalyticsRequestFactory. Each get() reads the provider again
 * and rejects a null result.
 */
package app.di;

import javax.inject.Provider;

import core.FormAnalyticsRequestFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory<FormAnalyticsRequestFactory> {
  private final ViewModule viewModule;

  private final Provider<Boolean> provider;

  public ConfigProvider(ViewModule viewModule, Provider<Boolean> provider) {
    this.viewModule = viewModule;
    this.provider = provider;
  }

  public static ConfigProvider create(ViewModule viewModule, Provider<Boolean> provider) {
    return new ConfigProvider(viewModule, provider);
  }

  public static FormAnalyticsRequestFactory provideConfig(ViewModule instance,
                                                          boolean ads) {
    return Preconditions.checkNotNullFromProvides(instance.formAnalyticsRequestFactory(ads));
  }

  @Override
  public FormAnalyticsRequestFactory get() {
    // provider.get() is unboxed to boolean here, so a null Boolean throws NullPointerException
    // before the module is called.
    return provideConfig(viewModule, provider.get());
  }
}
