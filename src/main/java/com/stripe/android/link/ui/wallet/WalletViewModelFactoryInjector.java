/*
 * Stores the provider of LinkSubcomponent builders on the wallet factory's
 * subcomponentBuilderProvider field, replacing what was there; the provider is not called.
 */
package com.stripe.android.link.ui.wallet;

import javax.inject.Provider;

import link.di.LinkSubcomponent;

public final class WalletViewModelFactoryInjector {
  public static void injectViewModelProvider(
      WalletViewModel.Factory factory,
      Provider<LinkSubcomponent.LinkSubcomponentBuilder> subcomponentBuilderProvider) {
    factory.subcomponentBuilderProvider = subcomponentBuilderProvider;
  }
}
