// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; the attribution ornament keeps its settings.
@file:JvmName("AttributionUtils")

package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.OrnamentPlugin

class AttributionPlugin internal constructor() : OrnamentPlugin()

val MapView.attribution: AttributionPlugin
    get() = getPlugin("MAPBOX_ATTRIBUTION_PLUGIN_ID") { AttributionPlugin() }
