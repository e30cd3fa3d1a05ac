package com.ixrotix.panda.android.lib.tool

import android.util.Log

/** Logcat helpers of the tool library; a class stands for its simple name as the tag. */
object LogUtils {

    private const val DEFAULT_TAG = "LogUtils"

    private fun tagOf(tag: String?): String = if (tag.isNullOrEmpty()) DEFAULT_TAG else tag

    @JvmStatic
    fun e(clazz: Class<*>?, throwable: Throwable?) {
        Log.e(tagOf(clazz?.simpleName), throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun e(clazz: Class<*>?, msg: String?, throwable: Throwable?) {
        Log.e(tagOf(clazz?.simpleName), msg.orEmpty(), throwable)
    }

    @JvmStatic
    fun error(tag: String?, throwable: Throwable?) {
        Log.e(tagOf(tag), throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun error(tag: String?, msg: String?, throwable: Throwable?) {
        Log.e(tagOf(tag), msg.orEmpty(), throwable)
    }

    @JvmStatic
    fun logError(clazz: Class<*>?, throwable: Throwable?) = e(clazz, throwable)

    @JvmStatic
    fun logException(clazz: Class<*>?, msg: String?, throwable: Throwable?) = e(clazz, msg, throwable)

    /** Logcat at the caller's own level: 0 debug, 1 info, 2 warn, any other error. */
    @JvmStatic
    fun logMessage(clazz: Class<*>?, level: Int, msg: String?) {
        Log.println(priorityOf(level), tagOf(clazz?.simpleName), msg.toString())
    }

    /** The throwable's stack trace, at the level as logMessage takes it. */
    @JvmStatic
    fun logException(clazz: Class<*>?, level: Int, throwable: Throwable?) {
        Log.println(priorityOf(level), tagOf(clazz?.simpleName), Log.getStackTraceString(throwable))
    }

    private fun priorityOf(level: Int): Int = when (level) {
        0 -> Log.DEBUG
        1 -> Log.INFO
        2 -> Log.WARN
        else -> Log.ERROR
    }

    @JvmStatic
    fun i(tag: String?, msg: String?, throwable: Throwable?) {
        Log.i(tagOf(tag), msg.orEmpty(), throwable)
    }

    @JvmStatic
    fun log(msg: String?) {
        Log.d(DEFAULT_TAG, msg.orEmpty())
    }

    @JvmStatic
    fun log(tag: String?, msg: String?) {
        Log.d(tagOf(tag), msg.orEmpty())
    }

    @JvmStatic
    fun logE(msg: String?) {
        Log.e(DEFAULT_TAG, msg.orEmpty())
    }

    @JvmStatic
    fun logE(tag: String?, msg: String?) {
        Log.e(tagOf(tag), msg.orEmpty())
    }
}
