// Stand-in for the Mapbox Maps SDK annotation plugin (com.mapbox.maps:android is not served on Maven
// Central). Nothing is drawn; polygon annotations.
package com.mapbox.maps.plugin.annotation.generated

import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PolygonAnnotation internal constructor(id: String, var points: List<List<Point>>) : Annotation(id) {
    var fillColorInt: Int? = null
    var fillOutlineColorInt: Int? = null
    var fillSortKey: Double? = null
    var fillOpacity: Double? = null
}

class PolygonAnnotationOptions {
    var points: List<List<Point>>? = null
        private set
    var fillColor: Int? = null
        private set
    var fillOutlineColor: Int? = null
        private set
    var fillSortKey: Double? = null
        private set
    var fillOpacity: Double? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoints(points: List<List<Point>>) = apply { this.points = points }
    fun withFillColor(color: Int) = apply { this.fillColor = color }
    fun withFillOutlineColor(color: Int) = apply { this.fillOutlineColor = color }
    fun withFillSortKey(sortKey: Double) = apply { this.fillSortKey = sortKey }
    fun withFillOpacity(opacity: Double) = apply { this.fillOpacity = opacity }
    fun withData(data: JsonElement) = apply { this.data = data }
}

class PolygonAnnotationManager internal constructor(config: AnnotationConfig?) :
    AnnotationManager<PolygonAnnotation, PolygonAnnotationOptions>(config) {

    override fun build(id: String, options: PolygonAnnotationOptions): PolygonAnnotation =
        PolygonAnnotation(id, options.points ?: emptyList()).apply {
            fillColorInt = options.fillColor
            fillOutlineColorInt = options.fillOutlineColor
            fillSortKey = options.fillSortKey
            fillOpacity = options.fillOpacity
            data = options.data
        }
}

@JvmOverloads
fun AnnotationPlugin.createPolygonAnnotationManager(config: AnnotationConfig? = null): PolygonAnnotationManager =
    PolygonAnnotationManager(config).also { managers.add(it) }
