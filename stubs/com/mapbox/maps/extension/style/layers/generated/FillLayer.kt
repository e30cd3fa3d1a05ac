// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; a fill layer.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

class FillLayer(layerId: String, val sourceId: String) : Layer(layerId) {
    fun fillColor(color: Int) = apply { set("fill-color", color) }
    fun fillColor(color: String) = apply { set("fill-color", color) }
    fun fillOutlineColor(color: Int) = apply { set("fill-outline-color", color) }
    fun fillOutlineColor(color: String) = apply { set("fill-outline-color", color) }
    fun fillOpacity(opacity: Double) = apply { set("fill-opacity", opacity) }
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
