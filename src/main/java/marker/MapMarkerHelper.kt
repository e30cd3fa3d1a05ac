package marker

import com.ixrotix.panda.android.lib.basemap.map.IMapView.IViewControl
import map.IMapView

/**
 * The marker icons of a map page's map. While disabled the map shows none: disabling takes the
 * icons already drawn off the map.
 */
class MapMarkerHelper(private val mapView: IMapView) {

    var isEnabled: Boolean = true
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
        if (!enabled) {
            (mapView.delegate as? IViewControl)?.deleteAllMarkIcon()
        }
    }
}
