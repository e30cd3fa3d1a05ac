// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// The flow's configuration values, read from the sheet's configuration and the application.
package com.stripe.android.financialconnections.di

import android.app.Application
import com.stripe.android.financialconnections.FinancialConnectionsSheet

object ConfigModule {

    /** Whether the SDK logs: off. */
    fun flag(): Boolean = false

    /** The application id sent with requests. */
    fun applicationString(application: Application): String = application.packageName

    /** The publishable key. */
    fun configurationString(configuration: FinancialConnectionsSheet.Configuration): String =
        configuration.publishableKey

    /** The connected account id, if any. */
    fun nullableConfigurationString(configuration: FinancialConnectionsSheet.Configuration): String? =
        configuration.stripeAccountId
}
