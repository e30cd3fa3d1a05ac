/*
 * Supplies a PaymentConfiguration by resolving a Context from its provider and passing it to the
 * module's providePaymentConfiguration. No result is cached: each get() resolves a fresh context
 * and asks the module again. create and the constructor only store the module and the provider.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentConfigurationFactory implements Factory<PaymentConfiguration> {
  private final USBankAccountDataModule module;

  private final Provider<Context> contextProvider;

  public PaymentConfigurationFactory(USBankAccountDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentConfiguration get() {
    return providePaymentConfiguration(module, contextProvider.get());
  }

  public static PaymentConfigurationFactory create(USBankAccountDataModule module,
      Provider<Context> contextProvider) {
    return new PaymentConfigurationFactory(module, contextProvider);
  }

  public static PaymentConfiguration providePaymentConfiguration(USBankAccountDataModule instance,
      Context context) {
    // A null configuration from the module is turned into a NullPointerException here instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentConfiguration(context));
  }
}
