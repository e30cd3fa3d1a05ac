/*
 * Subclasses must still implement onMove; move begin and end default to doing nothing.
 */
package com.ixrotix.panda.android.lib.basemap.map.impl

import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapMoveListener

/**
 * The type Default map move listener.
 */
abstract class DefaultMapMoveListenerImpl : IMapMoveListener {
    override fun onMoveBegin() {}

    override fun onMoveEnd() {}
}
