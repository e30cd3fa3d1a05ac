// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn and no tile or style server is reached; a camera wish that sets nothing.
@file:JvmName("CameraOptionsUtils")

package com.mapbox.maps.util

import com.mapbox.maps.CameraOptions

val CameraOptions.isEmpty: Boolean
    get() = center == null && padding == null && zoom == null && bearing == null && pitch == null
