package com.ixrotix.panda.android.lib.basemap.map.listeners

/**
 * The interface Location change listener.
 */
interface LocationChangeListener {
  
    /**
     * 定位变化回调
     *
     * @param longitude
     * @param latitude
     */
    fun onLocationChange(longitude: Double, latitude: Double)

    /**
     * 定位错误时会进行回调
     */
    fun onLocationError() {}
}
