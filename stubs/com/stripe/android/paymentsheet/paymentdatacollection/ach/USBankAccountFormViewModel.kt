// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger component of its US bank account form).
// The view model of the US bank account form. It keeps its arguments and parts; no bank account
// is ever collected or linked, so nothing is ever paid through it.
package com.stripe.android.paymentsheet.paymentdatacollection.ach

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.stripe.android.PaymentConfiguration
import com.stripe.android.networking.StripeRepository
import com.stripe.android.paymentsheet.paymentdatacollection.ach.di.USBankAccountFormSubcomponent
import javax.inject.Provider

class USBankAccountFormViewModel(
    val args: Args,
    val application: Application,
    val stripeRepository: StripeRepository,
    val lazyPaymentConfig: Provider<PaymentConfiguration>,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** What the form is opened with. */
    data class Args(val formArgs: Map<String, Any?> = emptyMap())

    /** Keeps the builder of the form's graph that its view model comes from. */
    class Factory {
        lateinit var subcomponentBuilderProvider: Provider<USBankAccountFormSubcomponent.Builder>
    }
}
