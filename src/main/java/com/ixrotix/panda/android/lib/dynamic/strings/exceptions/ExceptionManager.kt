/*
 * Single reporting path for library errors. Only when a listener is set, it first records the
 * current APP_VERSION as the crash marker, then passes the error wrapped in
 * DynamicStringException.
 */
package com.ixrotix.panda.android.lib.dynamic.strings.exceptions

import com.ixrotix.panda.android.lib.dynamic.strings.DynamicStringManager
import com.ixrotix.panda.android.lib.dynamic.strings.OnErrorListener

internal object ExceptionManager {
    var onErrorListener: OnErrorListener? = null

    fun logException(exception: Throwable) {
        onErrorListener?.let {
            saveLogToSp()
            it.onError(DynamicStringException(exception))
        }
    }

    private fun saveLogToSp() {
        DynamicStringManager.getSharedPref()?.let {
            // commit writes synchronously, so the marker is saved before the listener runs.
            it.edit().putString(DynamicStringManager.SP_KEY_CRASH_APP_VERSION, DynamicStringManager.APP_VERSION).commit()
        }
    }
}
