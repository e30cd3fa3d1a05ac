// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; the logo ornament keeps its settings.
@file:JvmName("LogoUtils")

package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.OrnamentPlugin

class LogoPlugin internal constructor() : OrnamentPlugin()

val MapView.logo: LogoPlugin
    get() = getPlugin("MAPBOX_LOGO_PLUGIN_ID") { LogoPlugin() }
