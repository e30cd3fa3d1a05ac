// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; adding, finding and placing layers in a style.
@file:JvmName("LayerUtils")

package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style

fun Style.addLayer(layer: Layer) {
    layer.bindTo(this, null)
}

fun Style.addLayerBelow(layer: Layer, below: String?) {
    layer.bindTo(this, LayerPosition(null, below, null))
}

fun Style.addLayerAbove(layer: Layer, above: String?) {
    layer.bindTo(this, LayerPosition(above, null, null))
}

fun Style.getLayer(layerId: String): Layer? = findStyleLayer(layerId) as? Layer

inline fun <reified T : Layer> Style.getLayerAs(layerId: String): T? = getLayer(layerId) as? T
