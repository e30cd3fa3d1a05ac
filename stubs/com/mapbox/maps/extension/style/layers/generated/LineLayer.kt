// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; a line layer.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class LineLayer(layerId: String, val sourceId: String) : Layer(layerId) {
    fun lineColor(color: Int) = apply { set("line-color", color) }
    fun lineColor(color: String) = apply { set("line-color", color) }
    fun lineWidth(width: Double) = apply { set("line-width", width) }
    fun lineOpacity(opacity: Double) = apply { set("line-opacity", opacity) }
    fun lineCap(cap: LineCap) = apply { set("line-cap", cap) }
    fun lineJoin(join: LineJoin) = apply { set("line-join", join) }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
