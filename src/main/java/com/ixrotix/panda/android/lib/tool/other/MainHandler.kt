/*
 * Gives one lazily created wrapper around a Handler bound to the main Looper, so callers on any
 * thread can schedule work on the main thread. get() builds the instance on first use, and every
 * post, delay and removal call then goes through that single handler.
 */
package com.ixrotix.panda.android.lib.tool.other

import android.os.Handler
import android.os.Looper

/**
 * desc   : 使用主线程 Handler 工具类
 */
class MainHandler private constructor(){
    companion object{
        private var instance: MainHandler? = null

        @Synchronized
        private fun getInstance(): MainHandler? {
            if (instance == null) {
                instance = MainHandler()
            }
            return instance
        }

        fun get(): MainHandler {
            return getInstance()!!
        }
    }

    private var handler: Handler

    init {
        handler = Handler(Looper.getMainLooper())
    }

    fun post(runnable: Runnable) {
        // When already on the main thread the runnable runs synchronously before post returns,
        // instead of being queued behind pending messages.
        if (Looper.getMainLooper().thread === Thread.currentThread())
            runnable.run()
        else
            handler.post(runnable)
    }

    @Deprecated("过期函数", ReplaceWith("postDelayed(delayMillis, runnable)"))
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    fun postDelayed(delayMillis: Long, runnable: Runnable) {
        handler.postDelayed(runnable, delayMillis)
    }

    fun postAtTime(timeMillis: Long, runnable: Runnable) {
        handler.postAtTime(runnable, timeMillis)
    }

    /**
     * The token lets removeCallbacksAndMessages cancel this whole group of posts together.
     */
    fun postAtTime(timeMillis: Long, token: Any, runnable: Runnable) {
        handler.postAtTime(runnable, token, timeMillis)
    }

    fun removeCallbacks(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }

    fun removeCallbacksAndMessages(token: Any) {
        handler.removeCallbacksAndMessages(token)
    }
}
