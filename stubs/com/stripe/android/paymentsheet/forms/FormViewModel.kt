// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the injectors of its Link and PaymentSheet view models).
// The view model of PaymentSheet's payment method form; it pays nothing.
package com.stripe.android.paymentsheet.forms

import androidx.lifecycle.ViewModel
import com.stripe.android.paymentsheet.injection.PaymentSheetInjectionModule
import javax.inject.Provider

class FormViewModel : ViewModel() {

    /** Keeps the builder of the PaymentSheet graph that its view models come from. */
    class Factory {
        lateinit var componentBuilderProvider: Provider<PaymentSheetInjectionModule.PaymentSheetComponentBuilder>
    }
}
