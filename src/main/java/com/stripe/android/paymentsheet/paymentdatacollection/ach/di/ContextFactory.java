/*
 * Supplies a Context by passing the application from its provider to the module's provideContext.
 * get() resolves the application on each call. The static provideContext is also callable on its
 * own, as DaggerUSBankAccountComponent does with an application it already holds.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final USBankAccountDataModule module;

  private final Provider<Application> applicationProvider;

  public ContextFactory(USBankAccountDataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(USBankAccountDataModule module,
      Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContext(USBankAccountDataModule instance,
      Application application) {
    // A null from the module fails here with a NullPointerException rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
