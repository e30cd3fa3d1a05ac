// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger component of its US bank account form).
// The US bank account form's dependency graph.
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di

import android.app.Application
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel

interface USBankAccountComponent {

    fun inject(factory: USBankAccountFormViewModel.Factory)

    interface Builder {
        fun setApplication(application: Application): Builder

        fun setInstanceId(instanceId: String): Builder

        fun build(): USBankAccountComponent
    }
}
