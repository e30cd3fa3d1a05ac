/*
 * Dagger factory that returns ViewModule.locale() on every get(). Unlike the other providers here,
 * the result is not null-checked, so callers must accept a null Locale.
 */
package app.di;

import java.util.Locale;

import org.jetbrains.annotations.Nullable;

import dagger.internal.Factory;

public final class LocaleProvider implements Factory<Locale> {
  private final ViewModule viewModule;

  public LocaleProvider(ViewModule viewModule) {
    this.viewModule = viewModule;
  }

  public static LocaleProvider create(ViewModule viewModule) {
    return new LocaleProvider(viewModule);
  }

  @Nullable
  public static Locale provideLocale(ViewModule instance) {
    return instance.locale();
  }

  @Override
  @Nullable
  public Locale get() {
    return provideLocale(viewModule);
  }
}
