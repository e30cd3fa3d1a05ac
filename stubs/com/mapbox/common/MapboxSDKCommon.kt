// Stand-in for Mapbox Common (com.mapbox.common:common is not served on Maven Central).
// The common SDK's process-wide state: the application context it was started with.
package com.mapbox.common

import android.content.Context

object MapboxSDKCommon {
    /** The application context; set when the common SDK starts (CoreInitializer). */
    lateinit var context: Context
}
