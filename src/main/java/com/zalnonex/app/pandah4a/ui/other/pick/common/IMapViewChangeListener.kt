/*
 * Callback contract a map view uses to report marker taps, camera moves, map taps, readiness and
 * search-button presses.
 */
package com.zalnonex.app.pandah4a.ui.other.pick.common

interface IMapViewChangeListener {

    /**
     * 地图mark点击
     */
    fun onMapMarkClick(shopId: Long)

    /**
     * 地图移动监听
     */
    fun onMapMove()

    /**
     * 地图点击监听
     */
    fun onMapClick()

    /**
     * 地图加载完成
     */
    fun onMapReady()

    /**
     * 搜索按钮点击
     * */
    fun onSearch()
}
