// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger component of its US bank account form).
// The graph of one US bank account form.
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel

interface USBankAccountFormSubcomponent {

    fun createViewModel(): USBankAccountFormViewModel

    interface Builder {
        fun setSavedStateHandle(savedStateHandle: SavedStateHandle): Builder

        fun setFormArgs(formArgs: USBankAccountFormViewModel.Args): Builder

        fun build(): USBankAccountFormSubcomponent
    }
}
