package com.ixrotix.panda.android.lib.basemap.map.listeners

/**
 * The type I map move listener interface.
 */
interface IMapMoveListener {

    /**
     * On map move start .
     */
    fun onMoveBegin()
    /**
     * On map move end .
     */
    fun onMoveEnd()

    /**
     * On map move...
     */
    fun onMove():Boolean
}
