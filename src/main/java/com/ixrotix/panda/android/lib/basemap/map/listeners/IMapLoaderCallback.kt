package com.ixrotix.panda.android.lib.basemap.map.listeners

/**
 * 地图加载异步回调
 */
interface IMapLoaderCallback {
    /**
     * On map ready.
     */
    fun onMapReady()
    /**
     * On map loader error.
     */
    fun onMapLoaderError()
}
