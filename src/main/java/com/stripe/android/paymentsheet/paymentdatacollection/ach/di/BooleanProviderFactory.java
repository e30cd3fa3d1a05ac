/*
 * Exposes the module's boolean as an injectable value: get() delegates to provideBoolean, which
 * asks the module on every call, so nothing is cached here.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import dagger.internal.Factory;

public final class BooleanProviderFactory implements Factory<Boolean> {
  private final USBankAccountDataModule module;

  public BooleanProviderFactory(USBankAccountDataModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideBoolean(module);
  }

  public static BooleanProviderFactory create(USBankAccountDataModule module) {
    return new BooleanProviderFactory(module);
  }

  /**
   * Returns a primitive, which get() then boxes into a Boolean.
   */
  public static boolean provideBoolean(USBankAccountDataModule instance) {
    return instance.provideBoolean();
  }
}
