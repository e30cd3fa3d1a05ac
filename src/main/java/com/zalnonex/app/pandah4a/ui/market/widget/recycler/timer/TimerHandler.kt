/*
 * Repeating timer on the main thread. Each call to tick() posts one timer message after interval
 * milliseconds. On delivery, the message calls the weakly held listener, if it still exists, and
 * then calls tick() again. The loop runs until its messages are removed.
 */
package com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * 自定义handler，做轮播定时器使用
 *
 * @param listenerRef 当前handler使用的接口监听（弱引用）
 * @param interval 设置当前轮播间隔时间
 */
class TimerHandler(var listenerRef: WeakReference<TimerHandlerListener>? = null,
                   var interval: Long = 4000L) : Handler(Looper.getMainLooper()) {
    private val timerMsgId = 100

    var isStopped: Boolean = true

    override fun handleMessage(msg: Message) {
        // Only the timer's own message id triggers the callback and the next tick.
        if (timerMsgId == msg.what) {
            listenerRef?.get()?.callBack()
            tick()
        }
    }

    /**
     * 每隔间隔开始一次定时
     */
    fun tick() {
        // Removing every pending message first keeps at most one tick queued, even when tick() is
        // called repeatedly.
        removeCallbacksAndMessages(null)
        sendEmptyMessageDelayed(timerMsgId, interval)
    }

    /**
     * TimerHandler接口回调,每次定时任务都会回调
     */
    interface TimerHandlerListener {
        /**
         * 定时任务
         */
        fun callBack()
    }
}
