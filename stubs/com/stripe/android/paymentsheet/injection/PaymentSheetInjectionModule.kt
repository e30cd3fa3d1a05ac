// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the injectors of its Link and PaymentSheet view models).
// PaymentSheet's dependency graph.
package com.stripe.android.paymentsheet.injection

class PaymentSheetInjectionModule private constructor() {

    interface PaymentSheetComponentBuilder
}
