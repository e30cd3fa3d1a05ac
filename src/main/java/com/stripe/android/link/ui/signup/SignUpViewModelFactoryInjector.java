/*
 * Assigns the given SignUpViewModel to the factory's viewModel field, overwriting any earlier
 * value.
 */
package com.stripe.android.link.ui.signup;

public final class SignUpViewModelFactoryInjector {
  public static void injectViewModel(SignUpViewModel.Factory factory, SignUpViewModel viewModel) {
    factory.viewModel = viewModel;
  }
}
