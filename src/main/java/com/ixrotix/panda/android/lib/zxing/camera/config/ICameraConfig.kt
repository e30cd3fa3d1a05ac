/*
 * Declares the contract for scanner feedback and CameraX setup: the two enable methods return the
 * config for chaining and default to feedback on, while the three builders produce the preview,
 * camera selector and image analysis for a given preview view.
 */
package com.ixrotix.panda.android.lib.zxing.camera.config

import androidx.annotation.RawRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import com.ixrotix.panda.android.lib.zxing.R

/**
 * @Description： 相机配置，包括反馈方式、预览、相机选择与图像分析。
 * 框架内提供了默认的实现 [CameraConfig]
 */
interface ICameraConfig {
    /**
     * Referenced both by the default parameters below and by BaseCameraConfig's initial field
     * values, so changing one constant changes both starting states.
     */
    companion object {

        /** 默认鸣响音量 */
        const val DEFAULT_BEEP_VOLUME = 0.5f

        /** 振动时长 */
        const val DEFAULT_VIBRATE_DURATION = 50L
    }

    /**
     * 是否开启震动反馈
     * @param vibrateDuration 震动反馈时长，单位：毫秒
     */
    fun enableVibrate(
        vibrate: Boolean = true,
        vibrateDuration: Long = DEFAULT_VIBRATE_DURATION
    ): ICameraConfig

    /**
     * 是否开启音频反馈
     * @param beepVolume 反馈音量 范围：0f ~ 1f
     * @param beepResId 音频资源id default_phone_scan_beep
     */
    fun enablePlayBeep(
        playBeep: Boolean = true,
        beepVolume: Float = DEFAULT_BEEP_VOLUME,
        @RawRes beepResId: Int = R.raw.default_phone_scan_beep
    ): ICameraConfig

    /**
     * 获取[Preview]
     */
    fun getPreviewOptions(previewView: PreviewView): Preview

    /**
     * 获取[CameraSelector]
     */
    fun getCameraSelectorOptions(): CameraSelector

    /**
     * 获取[ImageAnalysis]
     */
    fun getImageAnalysisOptions(previewView: PreviewView): ImageAnalysis
}
