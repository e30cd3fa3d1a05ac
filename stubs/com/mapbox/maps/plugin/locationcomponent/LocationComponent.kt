// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; the location component keeps its settings and draws no puck.
@file:JvmName("LocationComponentUtils")

package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView

class LocationComponentSettings {
    var enabled: Boolean = false
    var pulsingEnabled: Boolean = false
    var layerBelow: String? = null
    var layerAbove: String? = null

    /** The settings as they stand (the block of updateSettings ends with it). */
    fun build(): LocationComponentSettings = this
}

class LocationComponentPlugin internal constructor() {
    val settings = LocationComponentSettings()

    var enabled by settings::enabled
    var pulsingEnabled by settings::pulsingEnabled
    var layerBelow by settings::layerBelow
    var layerAbove by settings::layerAbove

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.location: LocationComponentPlugin
    get() = getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID") { LocationComponentPlugin() }
