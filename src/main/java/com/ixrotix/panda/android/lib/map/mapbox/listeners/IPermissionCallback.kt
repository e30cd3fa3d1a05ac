/*
 * Receives whether location permission was granted, as reported by LocationPermissionHelper.
 */
package com.ixrotix.panda.android.lib.map.mapbox.listeners

interface IPermissionCallback {
    fun requestPermissionResult(granted: Boolean)
}
