/*
 * Streaming callback for each improved fix, with an optional no-op hook for availability changes.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location

interface ILocationChangeListener : ILocationException {
    fun onLocationChanged(location: Location)

    fun onLocationAvailabilityChange(enable: Boolean) {

    }
}
