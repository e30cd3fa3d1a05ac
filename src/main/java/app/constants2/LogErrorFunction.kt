package app.constants2

import android.util.Log

internal object LogErrorFunction : (String?, String?, Throwable?) -> Int {
    /**
     * Adapter so Log.e can be passed where a function value is expected.
     */
    override fun invoke(tag: String?, message: String?, throwable: Throwable?): Int = Log.e(tag, message, throwable)
}
