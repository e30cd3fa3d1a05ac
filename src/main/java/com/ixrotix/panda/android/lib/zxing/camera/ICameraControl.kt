package com.ixrotix.panda.android.lib.zxing.camera

import androidx.camera.core.CameraInfo

/**
 * @Description： 相机拓展操作
 * - [CameraInfo]
 * - [zoomIn]
 * - [zoomOut]
 * - [zoomTo]
 * - [lineZoomIn]
 * - [lineZoomOut]
 * - [lineZoomTo]
 */
interface ICameraControl {

    /**
     * @return A [CameraInfo] which exposes information about the current state of the camera.
     */
    fun getCameraInfo(): CameraInfo

    // 是否拥有闪关灯或者说是手电筒
    fun hasFlashUnit(): Boolean

    // 启用/关闭 外设的闪光灯
    fun enableTorch(torch: Boolean)

    // 外设的闪光灯是否已经启用
    fun isTorchEnabled(): Boolean

    // 放大
    fun zoomIn()

    // 缩小
    fun zoomOut()

    // 缩放至
    fun zoomTo(ratio: Float)

    // 逐限放大
    fun lineZoomIn()

    // 逐限缩小
    fun lineZoomOut()

    // 逐限缩放
    fun lineZoomTo(linearZoom: Float)
}
