package app.map.listener

import map.MapReadyCallback

abstract class MapLoadListenerBase : MapReadyCallback {

    /**
     * Empty default, so subclasses need not override it and loader errors are ignored.
     */
    override fun onMapLoaderError() {
    }
}
