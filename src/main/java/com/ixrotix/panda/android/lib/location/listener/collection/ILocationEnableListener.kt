package com.ixrotix.panda.android.lib.location.listener.collection

/**
 * 监听定位服务是否开启
 */
interface ILocationEnableListener {
    /**
     * @param enable 是否开启了定位服务
     */
    fun onLocationEnable(enable: Boolean)
}
