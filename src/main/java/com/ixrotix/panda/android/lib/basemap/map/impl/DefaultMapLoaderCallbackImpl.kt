/*
 * Lets a subclass implement only onMapReady, since load errors are ignored by default.
 */
package com.ixrotix.panda.android.lib.basemap.map.impl

import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback

/**
 * The type Default map loader callback.
 */
abstract class DefaultMapLoaderCallbackImpl : IMapLoaderCallback {
    override fun onMapLoaderError() {}
}
