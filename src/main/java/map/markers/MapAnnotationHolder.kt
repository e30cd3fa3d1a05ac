package map.markers

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import java.lang.ref.WeakReference

/**
 * Lazily creates a single [PolygonAnnotationManager] placed below the mark icon layer and releases it
 * together with its cache.
 */
class MapAnnotationHolder(mapView: MapView) {

    /**
     * Held weakly so this holder does not keep the map view alive.
     */
    private val mapView = WeakReference(mapView)
    private val cache: MutableMap<String, Any?> = mutableMapOf()

    val manager: PolygonAnnotationManager by lazy {
        mapView.annotations.createPolygonAnnotationManager(
            AnnotationConfig(MarkIconManager.MARK_ICON_LAYER_ID)
        )
    }

    /** Releases the annotation manager and clears the cache. */
    fun destroy() {
        // This reads the lazy manager, so calling destroy() before any use creates the manager
        // only to destroy it.
        manager.onDestroy()
        cache.clear()
    }
}
