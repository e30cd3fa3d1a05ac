/*
 * Map loader callback base that ignores load errors and leaves the other callbacks to subclasses.
 */
package app.map.listener

import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback

abstract class MapLoadListenerBase : MapReadyCallback {

    override fun onMapLoaderError() {
    }
}
