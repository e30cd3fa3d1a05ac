package com.ixrotix.panda.android.lib.tool.task

import com.ixrotix.panda.android.lib.tool.other.MainHandler

/** Delayed work on the main thread through the app's main-thread handler (MainHandler). */
class TaskScheduler private constructor() {

    companion object {
        private val shared by lazy { TaskScheduler() }

        fun getInstance(): TaskScheduler = shared
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long) = MainHandler.get().postDelayed(delayMillis, runnable)

    fun remove(runnable: Runnable) = MainHandler.get().removeCallbacks(runnable)
}
