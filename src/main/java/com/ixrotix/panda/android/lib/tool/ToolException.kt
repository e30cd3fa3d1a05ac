package com.ixrotix.panda.android.lib.tool

import android.util.Log
import com.ixrotix.panda.android.lib.tool.other.MainHandler

/**
 * Reports misuse and caught exceptions of the app to logcat. The throw members report the problem
 * as an error with a stack trace of the call and let the caller go on (callers return right after);
 * they do not end the app.
 */
object ToolException {

    private const val DEFAULT_TAG = "ToolException"

    private fun tagOf(tag: String?): String = if (tag.isNullOrEmpty()) DEFAULT_TAG else tag

    @JvmStatic
    fun printStackTrace(tag: String?, throwable: Throwable?) {
        Log.e(tagOf(tag), throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun printStackTrace(clazz: Class<*>?, throwable: Throwable?) = printStackTrace(clazz?.simpleName, throwable)

    @JvmStatic
    fun printStackTrace(tag: String?, msg: String?, throwable: Throwable?) {
        Log.e(tagOf(tag), msg.orEmpty(), throwable)
    }

    @JvmStatic
    fun printStackTrace(clazz: Class<*>?, msg: String?, throwable: Throwable?) =
        printStackTrace(clazz?.simpleName, msg, throwable)

    @JvmStatic
    fun throwException(msg: String?) = throwException(DEFAULT_TAG, msg)

    @JvmStatic
    fun throwException(tag: String?, msg: String?) {
        Log.e(tagOf(tag), msg.orEmpty(), IllegalStateException(msg))
    }

    /** Reports [msg] from the main thread. */
    @JvmStatic
    fun throwExceptionOnUIThread(msg: String?) {
        val error = IllegalStateException(msg)
        MainHandler.get().post { Log.e(DEFAULT_TAG, msg.orEmpty(), error) }
    }

    /** The throwable's stack trace as text for a log entry; "" for null. */
    @JvmStatic
    fun getErrLogMsg(throwable: Throwable?): String = Log.getStackTraceString(throwable)
}

/** Reports [msg] from the main thread (see ToolException.throwExceptionOnUIThread). */
fun throwExceptionOnUIThread(msg: String?) = ToolException.throwExceptionOnUIThread(msg)
