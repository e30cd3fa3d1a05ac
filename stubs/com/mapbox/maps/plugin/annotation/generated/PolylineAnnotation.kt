// Stand-in for the Mapbox Maps SDK annotation plugin (com.mapbox.maps:android is not served on Maven
// Central). Nothing is drawn; polyline annotations.
package com.mapbox.maps.plugin.annotation.generated

import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PolylineAnnotation internal constructor(id: String, var points: List<Point>) : Annotation(id) {
    var lineColorInt: Int? = null
    var lineWidth: Double? = null
    var lineJoin: LineJoin? = null
}

class PolylineAnnotationOptions {
    var points: List<Point>? = null
        private set
    var lineColor: Int? = null
        private set
    var lineWidth: Double? = null
        private set
    var lineJoin: LineJoin? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoints(points: List<Point>) = apply { this.points = points }
    fun withLineColor(color: Int) = apply { this.lineColor = color }
    fun withLineWidth(width: Double) = apply { this.lineWidth = width }
    fun withLineJoin(join: LineJoin) = apply { this.lineJoin = join }
    fun withData(data: JsonElement) = apply { this.data = data }
}

class PolylineAnnotationManager internal constructor(config: AnnotationConfig?) :
    AnnotationManager<PolylineAnnotation, PolylineAnnotationOptions>(config) {

    var lineCap: LineCap? = null
    var lineDasharray: List<Double>? = null

    override fun build(id: String, options: PolylineAnnotationOptions): PolylineAnnotation =
        PolylineAnnotation(id, options.points ?: emptyList()).apply {
            lineColorInt = options.lineColor
            lineWidth = options.lineWidth
            lineJoin = options.lineJoin
            data = options.data
        }
}

@JvmOverloads
fun AnnotationPlugin.createPolylineAnnotationManager(config: AnnotationConfig? = null): PolylineAnnotationManager =
    PolylineAnnotationManager(config).also { managers.add(it) }
