// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
package com.stripe.android.paymentsheet.injection

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel
import com.stripe.android.uicore.image.StripeImageLoader
import kotlinx.coroutines.CoroutineScope

object FlowControllerModule {

    fun provideStripeImageLoader(context: Context): StripeImageLoader = StripeImageLoader(context)

    /** Work of the flow controller ends with its view model. */
    fun provideViewModelScope(viewModel: FlowControllerViewModel): CoroutineScope = viewModel.viewModelScope
}
