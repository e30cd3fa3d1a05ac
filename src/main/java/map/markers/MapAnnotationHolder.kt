package map.markers

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.generated.f_2
import com.mapbox.maps.plugin.annotation.generated.g_2
import com.mapbox.maps.plugin.annotation.j_2
import java.lang.ref.WeakReference

/**
 * Lazily creates a single [f_2] placed below the mark icon layer and releases it
 * together with its cache.
 */
class MapAnnotationHolder(mapView: MapView) {

    /**
     * Held weakly so this holder does not keep the map view alive.
     */
    private val mapView = WeakReference(mapView)
    private val cache: MutableMap<String, Any?> = mutableMapOf()

    val manager: f_2 by lazy {
        g_2.a(
            j_2.b(mapView),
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
