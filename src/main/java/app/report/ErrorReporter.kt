package app.report

import app.dynamic.string.DynamicStringManager
import app.dynamic.string.ErrorListener

/**
 * The one error path of the dynamic strings (DynamicStringManager, the text and reflection
 * helpers): only while a listener is set, a reported error first records the current app version
 * as the crash marker in DynamicStringManager's preferences and then goes to the listener.
 */
object ErrorReporter {

    private var errorListener: ErrorListener? = null

    fun setErrorListener(errorListener: ErrorListener?) {
        this.errorListener = errorListener
    }

    fun report(exception: Throwable) {
        val listener = errorListener ?: return
        // commit writes synchronously, so the marker is saved before the listener runs.
        DynamicStringManager.getPreferences()?.edit()
            ?.putString("sp_key_crash_app_version", DynamicStringManager.appVersion)?.commit()
        listener.onError(exception)
    }
}
