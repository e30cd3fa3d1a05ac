/*
 * Chooses a LocationSource for the map and hands it to a callback. Without Play services it
 * returns the device source at once; otherwise it asks the fused provider for its last location
 * and races that against a 3-second timeout on the main looper. The locationResolved flag, cleared
 * at the start of each request, lets the first of the two outcomes deliver. The timeout delivers
 * only when setEnabled(true) has been called.
 */
package app.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.naver.maps.map.util.FusedLocationSource
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.naver.maps.map.LocationSource

class LocationFetcher {
    /**
     * Checked only by the timeout path; a completed fused lookup calls back whatever this is.
     */
    private var enabled = false

    @Volatile
    private var locationResolved = false

    @SuppressLint("MissingPermission")
    fun locate(context: Context, callback: (LocationSource) -> Unit) {
        dispatchLocation(context, callback)
    }

    private fun dispatchLocation(context: Context, callback: (LocationSource) -> Unit) {
        if (isPlayServicesAvailable(context)) requestFusedLocation(context, callback)
        else callback(DeviceLocationSource(context))
    }

    fun setEnabled(flag: Boolean) {
        enabled = flag
    }

    /**
     * A successful task with a non-null last location yields the fused source, and a failure or a
     * null location yields the device source; nothing is delivered if the timeout already resolved
     * the request.
     */
    private fun onFusedLocationResult(context: Context, callback: (LocationSource) -> Unit, task: Task<Location>) {
        if (!locationResolved) {
            if (task.isSuccessful && task.result != null) callback(createActivityLocator(context))
            else callback(createFallbackLocator(context))
        }
        locationResolved = true
    }

    @SuppressLint("MissingPermission")
    private fun requestFusedLocation(context: Context, callback: (LocationSource) -> Unit) {
        // Cleared per request so that whichever of the completion listener or the timeout runs
        // first delivers the callback.
        locationResolved = false
        val provider = LocationServices.getFusedLocationProviderClient(context)
        provider.lastLocation.addOnCompleteListener { task -> onFusedLocationResult(context, callback, task) }
        scheduleTimeout(context, callback)
    }

    private fun scheduleTimeout(context: Context, callback: (LocationSource) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(
            { onTimeout(context, callback) },
            3_000L
        )
    }

    // Falls back to the device source when the fused provider has not answered in time.
    private fun onTimeout(context: Context, callback: (LocationSource) -> Unit) {
        // A disabled fetcher leaves the request unresolved here, so a late fused result can still
        // deliver.
        if (!locationResolved && enabled) {
            locationResolved = true
            callback(createFallbackLocator(context))
        }
    }

    private fun createFallbackLocator(context: Context): LocationSource {
        return DeviceLocationSource(context)
    }

    private fun createActivityLocator(context: Context): LocationSource {
        // A context that is not an Activity gets the device source instead.
        return FusedLocationSource(context as? Activity ?: return createFallbackLocator(context), 1000)
    }

    private fun isPlayServicesAvailable(context: Context): Boolean {
        // Zero is ConnectionResult.SUCCESS, so any other status counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
    }
}
