/*
 * Default camera setup: a selector with no lens requirement, plus a preview and a
 * latest-frame-only analysis. Both use one target size derived from the display and take the
 * view's current rotation.
 */
package com.ixrotix.panda.android.lib.zxing.camera.config

import android.content.Context
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView

/**
 * Camera 默认配置
 */
class DefaultCameraConfig(val context: Context) : BaseCameraConfig() {

    /**
     * 计算视图合适的特定分辨率
     */
    private val targetSize: Size by lazy {
        // Keeps the short side at full pixels and picks 4:3 when the short-to-long ratio exceeds
        // 0.7, otherwise 16:9. For example, 1080x2340 gives 0.46, so 1080 x 1920. Division runs
        // first, so 1000 wide gives 111*16=1776.
        val widthPixels = context.resources.displayMetrics.widthPixels
        val heightPixels = context.resources.displayMetrics.heightPixels
        if (widthPixels < heightPixels) {
            if (widthPixels.toFloat() / heightPixels > 0.7) {
                Size(widthPixels, widthPixels / 3 * 4)
            } else {
                Size(widthPixels, widthPixels / 9 * 16)
            }
        } else {
            if (heightPixels.toFloat() / widthPixels > 0.7) {
                Size(heightPixels / 3 * 4, heightPixels)
            } else {
                Size(heightPixels / 9 * 16, heightPixels)
            }
        }
    }

    /**
     * Rebuilt on each access with no filter, so the provider's first available camera is used.
     */
    override val cameraSelector: CameraSelector
        get() = CameraSelector.Builder().build()

    override fun createPreview(previewView: PreviewView): Preview {
        return Preview.Builder()
            .setTargetRotation(previewView.display?.rotation ?: Surface.ROTATION_0)
            .setTargetResolution(targetSize)
            .build()
    }

    override fun createImageAnalysis(previewView: PreviewView): ImageAnalysis {
        return ImageAnalysis.Builder()
            .setTargetResolution(targetSize)
            .setTargetRotation(previewView.display?.rotation ?: Surface.ROTATION_0)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

}
