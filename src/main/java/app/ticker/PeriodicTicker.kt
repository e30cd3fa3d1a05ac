/*
 * Runs a main-looper tick loop. One delayed message is pending at a time, and each handled message
 * calls every listener's onTick and schedules the next one. The loop starts when the first
 * listener is added and stops when the set becomes empty or is cleared. restartTicking resets the
 * countdown.
 */
package app.ticker

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.ArraySet
import lazyinit.LazyFactory

/**
 * Periodic ticker that fires on main thread at fixed intervals.
 */
class PeriodicTicker(private val intervalMillis: Long = 4000L) : Handler(Looper.getMainLooper()) {

    interface Listener {
        fun onTick()
    }

    private val listeners: ArraySet<Listener> by LazyFactory.create { ArraySet() }

    companion object

    fun addListener(listener: Listener) {
        // Only the first listener starts the timer. Later additions join the current countdown
        // without resetting it.
        if (listeners.isEmpty()) {
            // Clearing any pending message first keeps at most one tick scheduled.
            removeCallbacksAndMessages(null)
            sendMessageDelayed(Message.obtain(), intervalMillis)
        }
        listeners.add(listener)
    }

    fun clearListeners() {
        listeners.clear()
        removeCallbacksAndMessages(null)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            removeCallbacksAndMessages(null)
        }
    }

    fun restartTicking() {
        removeCallbacksAndMessages(null)
        if (listeners.isNotEmpty()) {
            sendMessageDelayed(Message.obtain(), intervalMillis)
        }
    }

    fun stopTicking() {
        removeCallbacksAndMessages(null)
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        listeners.forEach { it.onTick() }
        // Rescheduling here keeps the loop going until callbacks are removed.
        sendMessageDelayed(Message.obtain(), intervalMillis)
    }
}
