package com.ixrotix.panda.android.lib.tool

import android.util.Log
import androidx.annotation.StringRes
import com.ixrotix.panda.android.lib.tool.toast.ToolToast

/**
 * The tool library's developer log: the log and error members write to logcat under the given tag
 * (a class stands for its simple name); the show and toast members also show the message as a
 * toast through ToolToast.
 */
object ToastUtils {

    private const val DEFAULT_TAG = "ToastUtils"

    private fun tagOf(tag: String?): String = if (tag.isNullOrEmpty()) DEFAULT_TAG else tag

    private fun tagOf(clazz: Class<*>?): String = clazz?.simpleName ?: DEFAULT_TAG

    private fun toast(tag: String?, msg: String?) {
        Log.w(tagOf(tag), msg.orEmpty())
        if (!msg.isNullOrEmpty()) {
            ToolToast.showToast(msg)
        }
    }

    @JvmStatic
    fun logError(tag: String?, throwable: Throwable?) {
        Log.e(tagOf(tag), throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun logError(clazz: Class<*>?, throwable: Throwable?) = logError(tagOf(clazz), throwable)

    @JvmStatic
    fun logError(tag: String?, msg: String?, throwable: Throwable?) {
        Log.e(tagOf(tag), msg.orEmpty(), throwable)
    }

    @JvmStatic
    fun logError(tag: String?, msg: String?) = logError(tag, msg, null)

    @JvmStatic
    fun logError(clazz: Class<*>?, msg: String?, throwable: Throwable?) = logError(tagOf(clazz), msg, throwable)

    @JvmStatic
    fun e(clazz: Class<*>?, msg: String?, throwable: Throwable?) = logError(tagOf(clazz), msg, throwable)

    @JvmStatic
    fun logException(clazz: Class<*>?, throwable: Throwable?) = logError(tagOf(clazz), throwable)

    @JvmStatic
    fun logException(tag: String?, throwable: Throwable?) = logError(tag, throwable)

    @JvmStatic
    fun printException(clazz: Class<*>?, throwable: Throwable?) = logError(tagOf(clazz), throwable)

    @JvmStatic
    fun logErrorTag(tag: String?, throwable: Throwable?) = logError(tag, throwable)

    @JvmStatic
    fun logClassError(clazz: Class<*>?, throwable: Throwable?) = logError(tagOf(clazz), throwable)

    @JvmStatic
    fun i(clazz: Class<*>?, exception: Throwable?) = logError(tagOf(clazz), exception)

    @JvmStatic
    fun l(msg: String?, throwable: Throwable?) = logError(DEFAULT_TAG, msg, throwable)

    @JvmStatic
    fun error(msg: String?) = logError(DEFAULT_TAG, msg, null)

    @JvmStatic
    fun error(msg: String?, throwable: Throwable?) = logError(DEFAULT_TAG, msg, throwable)

    @JvmStatic
    fun log(tag: String?, msg: String?) {
        Log.d(tagOf(tag), msg.orEmpty())
    }

    @JvmStatic
    fun log(tag: String?, msg: String?, throwable: Throwable?) {
        Log.d(tagOf(tag), msg.orEmpty(), throwable)
    }

    @JvmStatic
    fun logMessage(tag: String?, msg: String?) = log(tag, msg)

    @JvmStatic
    fun warn(tag: String?, msg: String?) {
        Log.w(tagOf(tag), msg.orEmpty())
    }

    @JvmStatic
    fun show(msg: String?) = toast(DEFAULT_TAG, msg)

    @JvmStatic
    fun show(tag: String?, msg: String?) = toast(tag, msg)

    /** A short toast of the string resource through ToolToast. */
    @JvmStatic
    fun show(@StringRes msgId: Int) = ToolToast.showToast(msgId)

    /** Shows [msg]; a [throwable] is logged with it. */
    @JvmStatic
    fun show(tag: String?, msg: String?, type: Int, throwable: Throwable?) {
        if (throwable != null) {
            logError(tag, msg, throwable)
        }
        toast(tag, msg)
    }

    @JvmStatic
    fun showToast(msg: String?) = toast(DEFAULT_TAG, msg)

    @JvmStatic
    fun showToast(tag: String?, msg: String?) = toast(tag, msg)

    @JvmStatic
    fun showDebugToast(tag: String?, msg: String?) = toast(tag, msg)

    @JvmStatic
    fun showMessage(msg: String?) = toast(DEFAULT_TAG, msg)

    @JvmStatic
    fun toast(message: String?) = toast(DEFAULT_TAG, message)

    @JvmStatic
    fun showError(tag: String?, msg: String?, throwable: Throwable?) {
        logError(tag, msg, throwable)
        toast(tag, msg)
    }

    @JvmStatic
    fun getStackTraceString(throwable: Throwable?): String = Log.getStackTraceString(throwable)

    @JvmStatic
    fun stackTraceOf(throwable: Throwable?): String = Log.getStackTraceString(throwable)

    /** The throwable's message, or its class name when it has none; "" for null. */
    @JvmStatic
    fun getErrorMessage(throwable: Throwable?): String =
        throwable?.message ?: throwable?.javaClass?.name.orEmpty()
}
