/*
 * Immutable route summary holding index, distance, duration, geometry and weight values.
 */
package com.ixrotix.panda.android.lib.basemap.navigation.entity

data class  DirectionsRouteModel (
    val routeIndex: String,
    val distance: Double,
    val duration: Double,
    val geometry: String,
    val weight: Double

)
