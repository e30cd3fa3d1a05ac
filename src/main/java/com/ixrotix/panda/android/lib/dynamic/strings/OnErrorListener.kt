/*
 * Callback through which the library reports its wrapped internal errors.
 */
package com.ixrotix.panda.android.lib.dynamic.strings

/**
 * Error 监听回调
 */
interface OnErrorListener {
    fun onError(ex: Throwable)
}
