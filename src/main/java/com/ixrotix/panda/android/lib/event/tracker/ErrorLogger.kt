package com.ixrotix.panda.android.lib.event.tracker

import android.util.Log

/** Logs the event tracker's internal errors to logcat; tracking goes on after them. */
object ErrorLogger {

    private const val TAG = "EventTracker"

    @JvmStatic
    fun log(throwable: Throwable?) {
        Log.e(TAG, throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable?) = log(throwable)
}
