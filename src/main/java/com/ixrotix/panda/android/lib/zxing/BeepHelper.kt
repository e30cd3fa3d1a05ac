/*
 * Plays a beep from a raw resource and vibrates, each switched on or off by the camera config.
 * init builds the MediaPlayer through updatePrefs when beeping is on. After each playback the
 * player is rewound so it can start again. After an error it is rebuilt, and close() releases it.
 * The playback and rebuild methods are synchronized because they share the single player.
 */
package com.ixrotix.panda.android.lib.zxing

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.ixrotix.panda.android.lib.zxing.camera.config.BaseCameraConfig
import java.io.Closeable
import java.io.IOException

/**
 * 播放声音＆震动辅助类.
 */
class BeepHelper(
  var activity: Context,
  var cameraConfig: BaseCameraConfig
) : OnCompletionListener, OnErrorListener, Closeable {
  /**
   * Null when beeping is off, after close(), or when building failed; playBeepSoundAndVibrate then
   * makes no sound.
   */
  private var mediaPlayer: MediaPlayer? = null

  init {
    updatePrefs()
  }

  override fun onCompletion(mp: MediaPlayer?) {
    // Rewinding lets the next start() replay the beep from its beginning.
    mp?.seekTo(0)
  }

  /**
   * Discards the failed player and at once tries to build a new one; returning true marks the
   * error as handled.
   */
  override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
    mp?.release()
    mediaPlayer = null
    updatePrefs()
    return true
  }

  override fun close() {
    // A later updatePrefs() call builds a fresh player again if playBeep is still true.
    mediaPlayer?.release()
    mediaPlayer = null
  }

  @Synchronized
  fun playBeepSoundAndVibrate() {
    if (cameraConfig.isPlayBeepEnabled) {
      mediaPlayer?.start()
    }
    if (cameraConfig.isVibrateEnabled) {
      val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
      // Android Q and later use the VibrationEffect API, and older versions use the deprecated
      // duration overload.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        vibrator.vibrate(
          VibrationEffect.createOneShot(
            cameraConfig.duration,
            VibrationEffect.DEFAULT_AMPLITUDE
          )
        )
      } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(cameraConfig.duration)
      }
    }
  }

  /**
   * 更新是否响铃设置.
   */
  @Synchronized
  fun updatePrefs() {
    // Builds only when no player exists, so repeated calls keep the same instance.
    if (cameraConfig.isPlayBeepEnabled && mediaPlayer == null) {
      mediaPlayer = buildMediaPlayer()
    }
  }

  private fun buildMediaPlayer(): MediaPlayer? {
    val mediaPlayer = MediaPlayer()
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
    mediaPlayer.setOnCompletionListener(this)
    mediaPlayer.setOnErrorListener(this)
    try {
      val file = activity.resources.openRawResourceFd(cameraConfig.resId)
      try {
        mediaPlayer.setDataSource(file.fileDescriptor, file.startOffset, file.length)
      } catch (e: Exception) {
        e.printStackTrace()
      } finally {
        // The resource descriptor is closed whether setDataSource succeeded or not.
        file.close()
      }
      mediaPlayer.setVolume(cameraConfig.volume, cameraConfig.volume)
      mediaPlayer.prepare()
    } catch (ioe: IOException) {
      mediaPlayer.release()
      return null
    }
    return mediaPlayer
  }
}
