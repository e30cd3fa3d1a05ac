package com.ixrotix.panda.android.lib.zxing.camera.config

import androidx.annotation.FloatRange
import androidx.annotation.RawRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import feedback.R

/**
 * Supplies the camera selector, the CameraX use cases and the feedback settings for a successful
 * scan.
 */
interface CameraConfig {

    /**
     * 摄像头 camera Selector
     */
    val cameraSelector: CameraSelector

    /**
     * 扫码成功时事否播放提示音
     *
     * @param playBeepEnabled 是否播放，默认 true
     * @param beepVolume 提示音音量 取值[0 - 1]，默认 0.5
     * @param beepResId 提示音文件资源 Id，可切换其他音效提示
     */
    fun enablePlayBeep(
            playBeepEnabled: Boolean = true,
            @FloatRange(from = 0.0, to = 1.0) beepVolume: Float = 0.5f,
            @RawRes beepResId: Int = R.raw.default_phone_scan_beep
    ): CameraConfig

    /**
     * 扫码成功时事否震动
     *
     * @param vibrateEnabled 是否震动，默认true
     * @param vibrateDuration 震动时长 默认 50ms
     */
    fun enableVibrate(vibrateEnabled: Boolean = true, vibrateDuration: Long = 50L): CameraConfig

    /**
     * 创建 Preview 预览
     */
    fun createPreview(previewView: PreviewView): Preview

    /**
     * 创建 ImageAnalysis 分析结果
     */
    fun createImageAnalysis(previewView: PreviewView): ImageAnalysis

}
