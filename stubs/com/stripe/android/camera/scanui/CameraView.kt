// Stand-in for the Stripe Android SDK's camera preview view (stripe-android's camera-core is not
// served; the tree holds the card-scan view bindings that hold it). It shows no camera picture.
package com.stripe.android.camera.scanui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
