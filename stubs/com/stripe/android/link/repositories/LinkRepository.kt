// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
// Where Link's consumer data comes from.
package com.stripe.android.link.repositories

interface LinkRepository
