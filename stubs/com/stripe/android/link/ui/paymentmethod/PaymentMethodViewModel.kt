// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the injectors of its Link and PaymentSheet view models).
// The view model of Link's payment method screen; it holds no account and pays nothing.
package com.stripe.android.link.ui.paymentmethod

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import link.di.LinkSubcomponent

class PaymentMethodViewModel : ViewModel() {

    /** Keeps the builder of the Link graph that its view models come from. */
    class Factory {
        lateinit var subcomponentBuilderProvider: Provider<LinkSubcomponent.LinkSubcomponentBuilder>
    }
}
