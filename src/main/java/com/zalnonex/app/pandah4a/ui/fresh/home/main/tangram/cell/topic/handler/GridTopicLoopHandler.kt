/*
 * Runs one repeating tick on the main thread every loopInterval milliseconds (4000 by default) and
 * calls every registered listener on each tick. Adding the first listener starts the loop.
 * Removing the last listener or clearing them all cancels it. stopLoop and resumeLoop pause and
 * restart it while listeners remain.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic.handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.ArraySet

class GridTopicLoopHandler @JvmOverloads constructor(
    private val loopInterval: Long = LOOP_INTERVAL
) : Handler(Looper.getMainLooper()) {
    private val listenerSet: ArraySet<GridTopicLoopListener> by lazy { ArraySet() }


    fun addListener(listener: GridTopicLoopListener) {
        if (listenerSet.isEmpty()) {
            // The empty check runs before the add, so only the first listener starts the loop.
            // Dropping pending messages first keeps a single tick in the queue.
            removeCallbacksAndMessages(null)
            sendMessageDelayed(Message.obtain(), loopInterval)
        }
        listenerSet.add(listener)
    }

    fun removeListener(listener: GridTopicLoopListener) {
        listenerSet.remove(listener)
        if (listenerSet.isEmpty()) {
            removeCallbacksAndMessages(null)
        }
    }

    fun clearAllListener() {
        listenerSet.clear()
        removeCallbacksAndMessages(null)
    }

    fun stopLoop() {
        removeCallbacksAndMessages(null)
    }

    fun resumeLoop() {
        removeCallbacksAndMessages(null)
        if (listenerSet.isNotEmpty()) {
            sendMessageDelayed(Message.obtain(), loopInterval)
        }
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        listenerSet.forEach { it.callBack() }
        // Reposting after every tick keeps the loop alive until a stop, a last removal or a clear
        // drops the queued message.
        sendMessageDelayed(Message.obtain(), loopInterval)
    }

    interface GridTopicLoopListener {
        fun callBack()
    }

    companion object {
        const val LOOP_INTERVAL = 4000L
    }
}
