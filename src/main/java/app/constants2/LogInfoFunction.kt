package app.constants2

import android.util.Log

internal object LogInfoFunction : (String?, String?, Throwable?) -> Int {
    /**
     * Adapter so Log.i can be passed where a function value is expected.
     */
    override fun invoke(tag: String?, message: String?, throwable: Throwable?): Int = Log.i(tag, message, throwable)
}
