// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; a GeoJSON source keeps its data as GeoJSON text.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource private constructor(sourceId: String) : Source(sourceId) {

    var data: String? = null
        private set

    fun data(geoJson: String) = apply { data = geoJson }
    fun feature(feature: Feature) = apply { data = feature.toJson() }
    fun featureCollection(collection: FeatureCollection) = apply { data = collection.toJson() }
    fun geometry(geometry: Geometry) = apply { data = geometry.toJson() }

    class Builder(private val sourceId: String) {
        private val source = GeoJsonSource(sourceId)

        fun data(geoJson: String) = apply { source.data(geoJson) }
        fun feature(feature: Feature) = apply { source.feature(feature) }
        fun featureCollection(collection: FeatureCollection) = apply { source.featureCollection(collection) }
        fun geometry(geometry: Geometry) = apply { source.geometry(geometry) }
        fun build(): GeoJsonSource = source
    }
}

fun geoJsonSource(sourceId: String, block: GeoJsonSource.Builder.() -> Unit): GeoJsonSource =
    GeoJsonSource.Builder(sourceId).apply(block).build()
