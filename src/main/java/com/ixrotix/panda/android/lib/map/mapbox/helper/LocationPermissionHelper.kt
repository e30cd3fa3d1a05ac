/*
 * Checks location permission for an activity and reports the outcome through an
 * IPermissionCallback. If permission is already granted, the callback fires at once. Otherwise a
 * PermissionsManager is created to ask the system, and the host must forward its permission result
 * to onRequestPermissionsResult so that manager can call back. The activity is held weakly, so a
 * check made after it has been collected does nothing.
 */
package com.ixrotix.panda.android.lib.map.mapbox.helper

import android.app.Activity
import com.ixrotix.panda.android.lib.map.mapbox.listeners.IPermissionCallback
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import java.lang.ref.WeakReference

class LocationPermissionHelper(activity: Activity) {
    /**
     * Set only in the not-yet-granted branch of checkPermissions, so onRequestPermissionsResult
     * does nothing until such a request has been made.
     */
    private lateinit var permissionsManager: PermissionsManager
    private val activityWeakRef: WeakReference<Activity> = WeakReference(activity)

    /**
     * 尝试检查位置权限
     */
    fun checkPermissions(callback:IPermissionCallback) {
        val activity = activityWeakRef.get()
        if (activity != null) {
            if (PermissionsManager.areLocationPermissionsGranted(activity)) {
                // 已授予位置权限
                callback.requestPermissionResult(true)
            } else {
                permissionsManager = PermissionsManager(object : PermissionsListener {
                    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
                        // When an explanation is needed, the caller is told false at once, while
                        // the request below still goes to the system.
                        callback.requestPermissionResult(false)
                    }
                    override fun onPermissionResult(granted: Boolean) {
                        callback.requestPermissionResult(granted)
                    }

                })
                permissionsManager.requestLocationPermissions(activity)
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int,
                                   permissions: Array<String>,
                                   grantResults: IntArray){
        if (::permissionsManager.isInitialized) {
            permissionsManager.onRequestPermissionsResult(requestCode,permissions,grantResults)
        }
    }
}
