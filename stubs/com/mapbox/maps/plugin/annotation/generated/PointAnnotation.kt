// Stand-in for the Mapbox Maps SDK annotation plugin (com.mapbox.maps:android is not served on Maven
// Central). Nothing is drawn; point annotations (icons at a coordinate).
package com.mapbox.maps.plugin.annotation.generated

import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotation internal constructor(id: String, var point: Point) : Annotation(id) {
    var iconImage: String? = null
    var iconSize: Double? = null
    var iconAnchor: IconAnchor? = null
    var iconOffset: List<Double>? = null
    var symbolSortKey: Double? = null
}

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImage: String? = null
        private set
    var iconSize: Double? = null
        private set
    var iconAnchor: IconAnchor? = null
        private set
    var iconOffset: List<Double>? = null
        private set
    var symbolSortKey: Double? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(iconImage: String) = apply { this.iconImage = iconImage }
    fun withIconSize(iconSize: Double) = apply { this.iconSize = iconSize }
    fun withIconAnchor(iconAnchor: IconAnchor) = apply { this.iconAnchor = iconAnchor }
    fun withIconOffset(iconOffset: List<Double>) = apply { this.iconOffset = iconOffset }
    fun withSymbolSortKey(symbolSortKey: Double) = apply { this.symbolSortKey = symbolSortKey }
    fun withData(data: JsonElement) = apply { this.data = data }
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

class PointAnnotationManager internal constructor(config: AnnotationConfig?) :
    AnnotationManager<PointAnnotation, PointAnnotationOptions>(config) {

    var iconAllowOverlap: Boolean? = null
    var textAllowOverlap: Boolean? = null

    override fun build(id: String, options: PointAnnotationOptions): PointAnnotation =
        PointAnnotation(id, options.point ?: error("PointAnnotationOptions needs a point")).apply {
            iconImage = options.iconImage
            iconSize = options.iconSize
            iconAnchor = options.iconAnchor
            iconOffset = options.iconOffset
            symbolSortKey = options.symbolSortKey
            data = options.data
        }

    fun addClickListener(listener: OnPointAnnotationClickListener) = keepClickListener(listener)

    fun removeClickListener(listener: OnPointAnnotationClickListener) = dropClickListener(listener)
}

@JvmOverloads
fun AnnotationPlugin.createPointAnnotationManager(config: AnnotationConfig? = null): PointAnnotationManager =
    PointAnnotationManager(config).also { managers.add(it) }
