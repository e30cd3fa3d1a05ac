// Stand-in for the Mapbox Maps SDK annotation plugin (com.mapbox.maps:android is not served on Maven
// Central). Nothing is drawn; where a manager's layer goes and which layer and source ids it uses.
package com.mapbox.maps.plugin.annotation

data class AnnotationConfig @JvmOverloads constructor(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val sourceId: String? = null,
    val annotationSourceOptions: Any? = null
)
