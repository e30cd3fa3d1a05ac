// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories of its Financial Connections flow).
// Loads the flow's remote images; it keeps its context.
package com.stripe.android.uicore.image

import android.content.Context

class ImageLoader(val context: Context)
