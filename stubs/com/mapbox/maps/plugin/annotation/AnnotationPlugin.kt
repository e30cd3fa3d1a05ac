// Stand-in for the Mapbox Maps SDK annotation plugin (com.mapbox.maps:android is not served on Maven
// Central). Nothing is drawn; the plugin keeps the managers created on a map view.
@file:JvmName("AnnotationPluginImplKt")

package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationPlugin internal constructor(val mapView: MapView) {
    internal val managers = ArrayList<AnnotationManager<*, *>>()

    fun removeAnnotationManager(manager: AnnotationManager<*, *>) {
        managers.remove(manager)
        manager.onDestroy()
    }
}

val MapView.annotations: AnnotationPlugin
    get() = getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID") { AnnotationPlugin(this) }
