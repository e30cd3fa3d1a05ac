/*
 * Single-method contract for moving the map camera back to the user's current position.
 */
package com.zalnonex.app.pandah4a.ui.other.pick.common

interface IMoveMapCameraInterface {

    /**
     * 把镜头定位到用户当前位置
     * */
    fun resetCameraToUserLocation()

}
