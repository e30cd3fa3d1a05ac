/*
 * Assigns the given view model to the factory's viewModel field, replacing any previous value.
 */
package com.stripe.android.link.ui.inline;

public final class InlineSignupViewModelFactoryInjector {
  public static void injectViewModel(InlineSignupViewModel.Factory factory,
      InlineSignupViewModel viewModel) {
    factory.viewModel = viewModel;
  }
}
