package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the location permissions on behalf of one caller at a time. When they are already
 * granted the caller hears true at once; otherwise the system dialog is shown and the host
 * activity hands the answer on through onRequestPermissionsResult.
 */
class PermissionRequester private constructor() {

    private var pendingListener: ((Boolean) -> Unit)? = null

    fun request(activity: Activity, listener: (Boolean) -> Unit) {
        if (LOCATION_PERMISSIONS.any {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }) {
            listener(true)
            return
        }
        pendingListener = listener
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE)
    }

    /** Replaces the pending callback; null drops it (the asking view is going away). */
    fun setListener(listener: ((Boolean) -> Unit)?) {
        pendingListener = listener
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) {
            return
        }
        val listener = pendingListener ?: return
        pendingListener = null
        listener(grantResults.any { it == PackageManager.PERMISSION_GRANTED })
    }

    companion object {
        private const val REQUEST_CODE = 0x4C4F

        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

        private val INSTANCE = PermissionRequester()

        @JvmStatic
        fun getInstance(): PermissionRequester = INSTANCE
    }
}
