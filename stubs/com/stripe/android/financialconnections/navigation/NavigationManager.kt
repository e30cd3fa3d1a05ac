// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// Moves between the flow's panes; there are none in this build.
package com.stripe.android.financialconnections.navigation

class NavigationManager
