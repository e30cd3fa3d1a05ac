/*
 * Asks a FinancialConnectionsModule instance for an ImageLoader built from the Application,
 * resolving the Application only when get is called.
 */
package com.stripe.android.financialconnections.di;

import android.app.Application;

import com.stripe.android.uicore.image.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * Held directly, not through a provider, because the loader comes from an instance method of the
   * module.
   */
  private final FinancialConnectionsModule module;

  private final Provider<Application> applicationProvider;

  public ImageLoaderFactory(FinancialConnectionsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageLoader get() {
    return newInstance(module, applicationProvider.get());
  }

  public static ImageLoaderFactory create(FinancialConnectionsModule module,
      Provider<Application> applicationProvider) {
    return new ImageLoaderFactory(module, applicationProvider);
  }

  public static ImageLoader newInstance(FinancialConnectionsModule instance,
      Application application) {
    // A null loader throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideImageLoader(application));
  }
}
