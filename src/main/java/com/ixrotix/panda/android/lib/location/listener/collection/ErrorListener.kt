/*
 * Base callback for failures; by default onError ignores the exception.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

interface ErrorListener {
    fun onError(e: Exception) {
        // do nothing
    }
}
