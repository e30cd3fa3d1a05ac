// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger component of its US bank account form). Sets the graph builder into the form's
// view-model factory, as the tree's other *ViewModelFactoryInjector classes do.
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.di.USBankAccountFormSubcomponent;

import javax.inject.Provider;

public final class USBankAccountFormViewModelFactoryInjector {
  private USBankAccountFormViewModelFactoryInjector() {
  }

  public static void injectViewModelProvider(USBankAccountFormViewModel.Factory factory,
      Provider<USBankAccountFormSubcomponent.Builder> subcomponentBuilderProvider) {
    factory.subcomponentBuilderProvider = subcomponentBuilderProvider;
  }
}
