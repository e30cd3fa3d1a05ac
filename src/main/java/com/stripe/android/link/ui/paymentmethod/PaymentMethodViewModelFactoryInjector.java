/*
 * Sets the factory's subcomponentBuilderProvider field to the given provider of LinkSubcomponent
 * builders, overwriting any earlier value; no builder is requested here.
 */
package com.stripe.android.link.ui.paymentmethod;

import javax.inject.Provider;

import link.di.LinkSubcomponent;

public final class PaymentMethodViewModelFactoryInjector {
  public static void injectViewModelProvider(
      PaymentMethodViewModel.Factory factory,
      Provider<LinkSubcomponent.LinkSubcomponentBuilder> subcomponentBuilderProvider) {
    factory.subcomponentBuilderProvider = subcomponentBuilderProvider;
  }
}
