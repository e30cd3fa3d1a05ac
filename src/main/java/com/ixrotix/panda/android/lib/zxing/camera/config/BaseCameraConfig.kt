/*
 * Stores beep and vibration settings behind read-only getters. By default the bundled sound plays
 * at volume 0.5 and the device vibrates for 50 ms. Each setter overwrites all of its related
 * fields at once and returns this for chaining.
 */
package com.ixrotix.panda.android.lib.zxing.camera.config

import androidx.annotation.FloatRange
import androidx.annotation.RawRes
import feedback.R

abstract class BaseCameraConfig : CameraConfig {

    private var vibrateEnabled: Boolean = true

    val isVibrateEnabled get() = vibrateEnabled

    private var vibrateDuration: Long = 50L

    val duration get() = vibrateDuration

    private var playBeepEnabled: Boolean = true

    val isPlayBeepEnabled get() = playBeepEnabled

    @FloatRange(from = 0.0, to = 1.0)
    private var beepVolume: Float = 0.5f

    val volume get() = beepVolume

    @RawRes
    private var beepResId: Int = R.raw.default_phone_scan_beep

    val resId get() = beepResId

    override fun enablePlayBeep(
            playBeepEnabled: Boolean,
            @FloatRange(
                    from = 0.0,
                    to = 1.0
            ) beepVolume:
            Float,
            @RawRes beepResId: Int
    ): BaseCameraConfig {
        // Disabling the beep still replaces the volume and sound, so a later re-enable must pass
        // them again.
        this.playBeepEnabled = playBeepEnabled
        this.beepVolume = beepVolume
        this.beepResId = beepResId
        return this
    }

    override fun enableVibrate(vibrateEnabled: Boolean, vibrateDuration: Long): BaseCameraConfig {
        this.vibrateEnabled = vibrateEnabled
        // Replaced even when vibration is disabled, just like the beep fields.
        this.vibrateDuration = vibrateDuration
        return this
    }

}
