// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// The Financial Connections API endpoints; no request is ever sent.
package com.stripe.android.financialconnections.network

class ApiService
