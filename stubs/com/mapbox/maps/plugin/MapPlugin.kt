// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// The base of every map plugin: set up when the map view adds it, cleaned up when it goes.
package com.mapbox.maps.plugin

interface MapPlugin {
    /** Called once the plugin is added to a map view. */
    fun initialize() {}

    /** Called when the map view is destroyed. */
    fun cleanup() {}
}
