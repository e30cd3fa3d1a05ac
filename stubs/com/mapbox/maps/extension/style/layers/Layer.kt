// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; a style layer keeps the properties it is given.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style

abstract class Layer(val layerId: String) {

    /** The properties set on this layer, by style-spec name. */
    val properties: MutableMap<String, Any?> = LinkedHashMap()

    protected fun set(name: String, value: Any?) {
        properties[name] = value
    }

    /** The lowest zoom at which the layer is drawn ("minzoom"). */
    fun minZoom(minZoom: Double): Layer = apply { set("minzoom", minZoom) }

    fun bindTo(style: Style, position: LayerPosition? = null) {
        style.putStyleLayer(layerId, this, position)
    }
}
