// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the injectors of its Link and PaymentSheet view models).
// The view model of Link's sign-up screen; it holds no account and pays nothing.
package com.stripe.android.link.ui.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SignUpViewModel : ViewModel() {

    /** Hands out the view model that was injected into it. */
    class Factory : ViewModelProvider.Factory {
        lateinit var viewModel: SignUpViewModel

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }
}
