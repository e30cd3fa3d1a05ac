/*
 * Places the provider of PaymentSheet component builders on the factory's componentBuilderProvider
 * field; the provider is stored as given and is not called here.
 */
package com.stripe.android.paymentsheet.forms;

import com.stripe.android.paymentsheet.injection.PaymentSheetInjectionModule;

import javax.inject.Provider;

public final class FormViewModelFactoryInjector {
  public static void injectViewModelProvider(
      FormViewModel.Factory factory,
      Provider<PaymentSheetInjectionModule.PaymentSheetComponentBuilder> componentBuilderProvider) {
    factory.componentBuilderProvider = componentBuilderProvider;
  }
}
