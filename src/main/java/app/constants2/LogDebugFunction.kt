/*
 * Exposes android.util.Log.d as a function value, returning the byte count that Log reports.
 */
package app.constants2

import android.util.Log

internal object LogDebugFunction : (String?, String?, Throwable?) -> Int {
    override fun invoke(tag: String?, message: String?, throwable: Throwable?): Int = Log.d(tag, message, throwable)
}
