// Stand-in for the Stripe Android SDK's module behind the US bank account form (the tree holds its
// Dagger factories). It only hands out the application, the SDK-wide PaymentConfiguration and its
// key; nothing here reaches Stripe or pays anything.
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di

import android.app.Application
import android.content.Context
import com.stripe.android.PaymentConfiguration

class USBankAccountDataModule {

    fun provideContext(application: Application): Context = application

    fun providePaymentConfiguration(context: Context): PaymentConfiguration =
        PaymentConfiguration.getInstance(context)

    fun providePublishableKey(context: Context): () -> String =
        { PaymentConfiguration.getInstance(context).publishableKey }

    /** Whether the SDK logs: off. */
    fun provideBoolean(): Boolean = false

    /** The product-usage tokens sent with requests: none. */
    fun provideStringSet(): Set<String> = emptySet()
}
