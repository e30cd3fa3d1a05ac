// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; the map ornaments (scale bar, logo, attribution, compass) keep their
// settings.
package com.mapbox.maps.plugin

open class OrnamentSettings {
    var enabled: Boolean = true
    var position: Int = 0
    var marginLeft: Float = 0f
    var marginTop: Float = 0f
    var marginRight: Float = 0f
    var marginBottom: Float = 0f
}

open class OrnamentPlugin {
    val settings = OrnamentSettings()

    var enabled: Boolean
        get() = settings.enabled
        set(value) {
            settings.enabled = value
        }

    fun updateSettings(block: OrnamentSettings.() -> Unit) {
        settings.block()
    }
}
