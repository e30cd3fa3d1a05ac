/*
 * Declares a single no-argument hook for signalling that work has finished.
 */
package com.lanlatia.risk

internal interface CompletionCallback {
    fun onComplete()
}
