package customservice

import android.os.SystemClock

/**
 * Keeps the customer-service chat window that the user chose to keep open: its page URL is
 * retained for [RETAIN_MILLIS] (ten minutes) after leaving the chat, during which the chat can be
 * reopened where it was (and the back-to-service button shows). After that, or on cancel, the
 * window is forgotten.
 */
class CustomServiceCountdown private constructor() {

    private var retainedUrl: String? = null
    private var retainedAt = 0L

    /** Whether a retained window is still within its time. */
    val isRunning: Boolean
        @Synchronized get() {
            val url = retainedUrl ?: return false
            if (url.isEmpty() || SystemClock.elapsedRealtime() - retainedAt >= RETAIN_MILLIS) {
                retainedUrl = null
                return false
            }
            return true
        }

    /** Keeps the chat page URL and starts the countdown again. */
    @Synchronized
    fun retainWindow(url: String?) {
        retainedUrl = url
        retainedAt = SystemClock.elapsedRealtime()
    }

    @Synchronized
    fun clearRetainedWindow() {
        retainedUrl = null
        retainedAt = 0L
    }

    fun cancel() = clearRetainedWindow()

    fun reset() = clearRetainedWindow()

    fun isAvailable(): Boolean = isRunning

    fun hasRetainedWindow(): Boolean = isRunning

    fun hasUrl(): Boolean = isRunning

    /** The retained chat URL, or null when none is kept. */
    @Synchronized
    fun getRetainedUrl(): String? = if (isRunning) retainedUrl else null

    fun getUrl(): String? = getRetainedUrl()

    fun getWebUrl(): String? = getRetainedUrl()

    companion object {
        const val RETAIN_MILLIS = 10 * 60 * 1000L

        private val instance = CustomServiceCountdown()

        @JvmStatic
        fun getInstance(): CustomServiceCountdown = instance
    }
}
