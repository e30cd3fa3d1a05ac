// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
// The state holder of the PaymentSheet flow controller; it holds no payment.
package com.stripe.android.paymentsheet.flowcontroller

import androidx.lifecycle.ViewModel

class FlowControllerViewModel : ViewModel()
