package app.map.viewport

import com.mapbox.maps.plugin.MapPlugin as g_2

/**
 * Declares no members of its own; everything comes from g_2.
 */
interface ViewportPlugin : g_2
