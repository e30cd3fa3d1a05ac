package com.ixrotix.panda.android.lib.basemap.map.entity

/**
 * Padding (px) kept clear around the map content when the camera is placed, in the order of Mapbox's
 * EdgeInsets: top, left, bottom, right.
 */
data class EdgeInsetsModel(
    val top: Double,
    val left: Double,
    val bottom: Double,
    val right: Double,
)
