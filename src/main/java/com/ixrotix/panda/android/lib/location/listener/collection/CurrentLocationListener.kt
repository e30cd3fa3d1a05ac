/*
 * Receives the answer to a one-shot location request, null when none arrives.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location

interface CurrentLocationListener : ErrorListener {
    fun onCurrentLocation(location: Location?)
}
