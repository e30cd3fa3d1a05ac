// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; the scalebar ornament keeps its settings.
@file:JvmName("ScalebarUtils")

package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.OrnamentPlugin

class ScalebarPlugin internal constructor() : OrnamentPlugin()

val MapView.scalebar: ScalebarPlugin
    get() = getPlugin("MAPBOX_SCALEBAR_PLUGIN_ID") { ScalebarPlugin() }
