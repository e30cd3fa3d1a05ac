/*
 * Receives the map coordinate of a single tap on the map.
 */
package com.ixrotix.panda.android.lib.basemap.map.listeners

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel

/**
 * 监听地图单击事件
 */
interface IMapClickListener {

    fun onMapClick(clickPoint: LngLatModel)

}
