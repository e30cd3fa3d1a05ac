package app.map.viewport

import com.mapbox.maps.plugin.MapPlugin

/**
 * Declares no members of its own; everything comes from MapPlugin.
 */
interface ViewportPlugin : MapPlugin
