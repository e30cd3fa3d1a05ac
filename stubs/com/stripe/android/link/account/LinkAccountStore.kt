// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
// Keeps the signed-in Link account's data on the device; no account is ever signed in here.
package com.stripe.android.link.account

import android.content.Context

class LinkAccountStore(val context: Context)
