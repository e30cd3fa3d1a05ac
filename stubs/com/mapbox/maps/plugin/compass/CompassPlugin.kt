// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; the compass ornament keeps its settings.
@file:JvmName("CompassUtils")

package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.OrnamentPlugin

class CompassPlugin internal constructor() : OrnamentPlugin()

val MapView.compass: CompassPlugin
    get() = getPlugin("MAPBOX_COMPASS_PLUGIN_ID") { CompassPlugin() }
