// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
// Loads the sheet's remote images; it keeps its context.
package com.stripe.android.uicore.image

import android.content.Context

class StripeImageLoader(val context: Context)
