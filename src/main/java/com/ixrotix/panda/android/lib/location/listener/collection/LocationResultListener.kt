package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location

/**
 * Receives a one-shot fix, or null on timeout.
 */
interface LocationResultListener : ErrorListener {
    fun onLocationResult(location: Location?)
}
