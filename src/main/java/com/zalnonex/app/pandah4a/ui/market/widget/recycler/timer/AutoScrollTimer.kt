/*
 * A main-looper Handler that posts one delayed message at a time. On each message it calls the
 * listener and then schedules the next one, so the loop runs until the messages are removed. It
 * only stores the paused flag, and callers check it.
 */
package com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class AutoScrollTimer(
    private var listener: WeakReference<AutoScrollListener>?,
    private var intervalMillis: Long
) : Handler(Looper.getMainLooper()) {

    private val MSG_SCROLL = 100

    /**
     * Starts as true so that the first startAutoScroll call goes ahead.
     */
    private var paused = true

    fun isPaused(): Boolean {
        return this.paused
    }

    fun setListener(listener: WeakReference<AutoScrollListener>?) {
        this.listener = listener
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun scheduleNext() {
        removeCallbacksAndMessages(null)
        sendEmptyMessageDelayed(MSG_SCROLL, intervalMillis)
    }

    /**
     * 此方法在主线程执行，所以不会产生并发
     */
    override fun handleMessage(msg: Message) {
        if (MSG_SCROLL == msg.what) {
            // With no listener, or one that has been collected, the tick is skipped but the loop
            // still reschedules.
            listener?.get()?.onAutoScroll()
            scheduleNext()
        }
    }

    interface AutoScrollListener {
        fun onAutoScroll()
    }
}
