/*
 * Gives scan feedback by playing a short sound from a raw resource and vibrating, as
 * BaseCameraConfig enables. The MediaPlayer is prepared at construction and rewound after each
 * play, so it can be started again. On a player error it is released and rebuilt. prepareBeep and
 * playBeepAndVibrate are synchronized on the instance, and close releases the player; prepareBeep
 * can create a new one afterwards.
 */
package zxing.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.ixrotix.panda.android.lib.zxing.camera.config.BaseCameraConfig
import java.io.Closeable
import java.io.IOException

internal class ScanFeedback(
    private var activity: Context,
    private var cameraConfig: BaseCameraConfig
) : MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {

    /**
     * Null when beeps are disabled, when creation failed, or after close.
     */
    private var mediaPlayer: MediaPlayer? = null

    init {
        prepareBeep()
    }

    /**
     * Returns a prepared player, or null after releasing it when opening or preparing throws
     * IOException. A setDataSource failure is only printed, and execution still continues to
     * setVolume and prepare.
     */
    private fun createPlayer(): MediaPlayer? {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer.setOnCompletionListener(this)
        mediaPlayer.setOnErrorListener(this)
        try {
            val assetFileDescriptor = activity.resources.openRawResourceFd(cameraConfig.resId)
            try {
                mediaPlayer.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset, assetFileDescriptor.length
                )
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The player does not need the descriptor once setDataSource returns, so it is
                // closed even when that call succeeds.
                assetFileDescriptor.close()
            }

            mediaPlayer.setVolume(cameraConfig.volume, cameraConfig.volume)
            // Synchronous prepare blocks the calling thread until the sound is ready. For the
            // first player, that is the constructor's thread.
            mediaPlayer.prepare()
        } catch (ioe: IOException) {
            mediaPlayer.release()
            return null
        }
        return mediaPlayer
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    fun playBeepAndVibrate() {
        if (cameraConfig.isPlayBeepEnabled) {
            // With a null player no sound plays, but vibration below still runs.
            mediaPlayer?.start()
        }
        if (cameraConfig.isVibrateEnabled) {
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // From Android Q a one-shot effect is used with amplitude 5 on the 1–255 scale. Older
            // versions use the duration-only call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        cameraConfig.duration,
                        5
                    )
                )
            } else {
                vibrator.vibrate(cameraConfig.duration)
            }
        }
    }

    override fun close() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    @Synchronized
    fun prepareBeep() {
        // Creating a player only when none exists keeps repeated calls from leaking players.
        if (cameraConfig.isPlayBeepEnabled && mediaPlayer == null) {
            mediaPlayer = createPlayer()
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // Rewinding at completion lets the next start() replay the beep from its beginning.
        mp?.seekTo(0)
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
     * The broken player is dropped and a new one is built when beeps are enabled.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        mp?.release()
        mediaPlayer = null
        prepareBeep()
        return true
    }

}
