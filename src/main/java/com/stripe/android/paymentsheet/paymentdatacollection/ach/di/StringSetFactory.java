/*
 * Static helper returning the module's string set; a null set from the module raises
 * NullPointerException instead of being returned.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public abstract class StringSetFactory implements Factory<Set<String>> {
  public static Set<String> provideStringSet(USBankAccountDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringSet());
  }
}
