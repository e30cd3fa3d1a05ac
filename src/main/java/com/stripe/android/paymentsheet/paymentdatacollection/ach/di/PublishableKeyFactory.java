/*
 * Offers only a static helper that asks the module for a publishable-key function for the given
 * context, throwing NullPointerException if the module returns null.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public abstract class PublishableKeyFactory implements Factory<Function0<String>> {
  public static Function0<String> providePublishableKey(USBankAccountDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePublishableKey(context));
  }
}
