/*
 * Holds the state every camera scanner shares: a camera provider future fetched on first use, a
 * camera config that defaults to DefaultCameraConfig, one ZXing-based image analyzer, and the
 * result callback. Subclasses read these through protected getters. Both setters return the
 * scanner so they can be chained.
 */
package com.ixrotix.panda.android.lib.zxing.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.ixrotix.panda.android.lib.zxing.analyzer.ImageAnalyzer
import com.ixrotix.panda.android.lib.zxing.analyzer.ZxingAnalyzer
import com.ixrotix.panda.android.lib.zxing.camera.config.BaseCameraConfig
import com.ixrotix.panda.android.lib.zxing.camera.config.DefaultCameraConfig
import zxing.feedback.ScanCallback
import app.scan.ScanOptions

abstract class BaseCameraScanner(
        previewView: PreviewView,
) : Scanner {

    private var scanCallback: ScanCallback? = null

    protected val resultListener: ScanCallback?
        get() = scanCallback

    /**
     * unbind() calls get() on this future, which blocks the calling thread until the provider is
     * ready.
     */
    protected val providerFuture by lazy { ProcessCameraProvider.getInstance(previewView.context) }

    private var cameraConfigValue: BaseCameraConfig = DefaultCameraConfig(previewView.context)

    protected val cameraConfig: BaseCameraConfig get() = cameraConfigValue

    /**
     * 自定义 CameraConfig，不设置则取 DefaultCameraConfig
     */
    fun setCameraConfig(cameraConfig: BaseCameraConfig): BaseCameraScanner {
        this.cameraConfigValue = cameraConfig
        return this
    }

    /**
     * One analyzer built with default ScanOptions serves every frame the subclass passes to it.
     */
    protected val imageAnalyzer: ImageAnalyzer = ZxingAnalyzer(ScanOptions())

    /**
     * 设置扫码结果监听
     */
    fun setResultListener(scannerResultListener: ScanCallback): Scanner {
        this.scanCallback = scannerResultListener
        return this
    }

    fun unbind() {
        // Removes every use case bound through this provider, whichever scanner bound it.
        providerFuture.get().unbindAll()
    }

}
