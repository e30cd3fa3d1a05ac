/*
 * Minimal scanner contract, where start() opens the camera.
 */
package com.ixrotix.panda.android.lib.zxing.camera

interface Scanner {

    /**
     * 开启相机
     */
    fun start()

}
