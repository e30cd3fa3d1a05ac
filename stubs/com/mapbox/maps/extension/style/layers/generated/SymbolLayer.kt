// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; a symbol layer.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement

class SymbolLayer(layerId: String, val sourceId: String) : Layer(layerId) {
    fun symbolPlacement(placement: SymbolPlacement) = apply { set("symbol-placement", placement) }
    fun symbolSpacing(spacing: Double) = apply { set("symbol-spacing", spacing) }
    fun iconImage(image: String) = apply { set("icon-image", image) }
    fun iconSize(size: Double) = apply { set("icon-size", size) }
    fun iconRotate(rotate: Double) = apply { set("icon-rotate", rotate) }
    fun iconAllowOverlap(allow: Boolean) = apply { set("icon-allow-overlap", allow) }
    fun iconAnchor(anchor: IconAnchor) = apply { set("icon-anchor", anchor) }
    fun textField(text: String) = apply { set("text-field", text) }
}

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayer.() -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).apply(block)
