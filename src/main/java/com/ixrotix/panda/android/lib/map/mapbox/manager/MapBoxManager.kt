/*
 * Process-wide entry point that configures the Mapbox SDK and routes location permission checks.
 * checkPermissions replaces the stored helper on each call. onRequestPermissionsResult forwards to
 * the latest helper and does nothing if none was created.
 */
package com.ixrotix.panda.android.lib.map.mapbox.manager

import android.app.Activity
import android.content.Context
import com.ixrotix.panda.android.lib.map.mapbox.helper.LocationPermissionHelper
import com.ixrotix.panda.android.lib.map.mapbox.listeners.IPermissionCallback
import com.mapbox.common.MapboxOptions
import com.mapbox.maps.mapsOptions
import com.mapbox.maps.TileStoreUsageMode

object MapBoxManager {
    private var locationPermissionHelper: LocationPermissionHelper? = null
    /**
     * Writes the token and a read-only tile-store mode into the global Mapbox options, so they
     * apply to maps created afterwards.
     */
    fun initSdk(context: Context, token:String){
        MapboxOptions.accessToken = token
        MapboxOptions.mapsOptions.tileStoreUsageMode = TileStoreUsageMode.READ_ONLY
    }

    fun checkPermissions(activity: Activity, callback: IPermissionCallback){
       // A new helper is made on each call, so results arriving later go to the helper from the
       // most recent check.
       locationPermissionHelper = LocationPermissionHelper(activity)
        locationPermissionHelper?.checkPermissions(callback)
    }

    fun onRequestPermissionsResult(requestCode: Int,
                                   permissions: Array<String>,
                                   grantResults: IntArray) {
        locationPermissionHelper?.onRequestPermissionsResult(requestCode,permissions,grantResults)
    }
}
