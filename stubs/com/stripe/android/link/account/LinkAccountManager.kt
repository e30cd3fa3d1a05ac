// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
// Manages the Link account kept in its store; no account is ever signed in here.
package com.stripe.android.link.account

class LinkAccountManager(val linkAccountStore: LinkAccountStore)
