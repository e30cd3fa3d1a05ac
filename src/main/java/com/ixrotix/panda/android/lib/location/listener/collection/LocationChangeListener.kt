/*
 * Receives continuous fixes and provider on/off changes, the latter ignored by default.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location

interface LocationChangeListener : ErrorListener {
    fun onProviderStateChanged(enabled: Boolean) {}
    fun onLocationChanged(location: Location)
}
