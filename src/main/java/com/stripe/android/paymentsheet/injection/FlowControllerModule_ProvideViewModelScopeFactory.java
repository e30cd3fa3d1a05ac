/*
 * Dagger factory that supplies the CoroutineScope tied to a FlowControllerViewModel. get() fetches
 * the view model from its provider on every call and passes it to FlowControllerModule.INSTANCE,
 * with create as the static constructor.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FlowControllerModule_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  private final Provider<FlowControllerViewModel> viewModelProvider;

  public FlowControllerModule_ProvideViewModelScopeFactory(
      Provider<FlowControllerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here, so whether the same scope comes back depends on the provider and the
    // module.
    return provideViewModelScope(viewModelProvider.get());
  }

  public static FlowControllerModule_ProvideViewModelScopeFactory create(
      Provider<FlowControllerViewModel> viewModelProvider) {
    return new FlowControllerModule_ProvideViewModelScopeFactory(viewModelProvider);
  }

  public static CoroutineScope provideViewModelScope(FlowControllerViewModel viewModel) {
    // Throws an exception if the module produces null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(FlowControllerModule.INSTANCE.provideViewModelScope(viewModel));
  }
}
