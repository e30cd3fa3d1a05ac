/*
 * Filters uncaught throwables and reports only those whose stack trace text contains this
 * library's package name, ignoring case.
 */
package com.ixrotix.panda.android.lib.dynamic.strings.exceptions

internal object DynamicStringCrashCatchHandler {
    private const val ERROR_TAG = "com.ixrotix.panda.android.lib.dynamic.strings"

    fun uncaughtException(e: Throwable) {
        val errMsg = e.stackTraceToString()
        if (errMsg.contains(ERROR_TAG, true)) {
            ExceptionManager.logException(e)
        }
    }
}
