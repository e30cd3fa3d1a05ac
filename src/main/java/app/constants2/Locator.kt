/*
 * Gets a single location fix within a timeout given in seconds and wraps the outcome in a
 * BaseConstant. The result is NullConstant when either location permission is missing, and
 * DefaultConstant when neither the network nor the GPS provider is on. A fix gives
 * UpdatedLocation, and EmptyConstant comes back when time runs out or no fix arrives.
 */
package app.constants2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.os.HandlerThread
import androidx.core.content.ContextCompat
import kotlinx.coroutines.withTimeoutOrNull

object Locator {
    val handlerThread = HandlerThread("jp.alverex.android.dalnenor.Locator.handler_thread")
    val handlerLazy = lazy {
        handlerThread.start()
        Handler(handlerThread.looper)
    }

    /**
     * When set, this is used instead of the system service for the next request only, because
     * requestLocation clears it afterwards.
     */
    var locationManager: LocationManager? = null

    suspend fun requestLocation(
        context: Context,
        timeout: Long
    ): BaseConstant {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return NullConstant.instance // Location permission is denied
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return NullConstant.instance // Location permission is denied
        }

        val manager = locationManager ?: ContextCompat.getSystemService(context, LocationManager::class.java)
        val locationProvider = when {
            // The network provider is tried before GPS.
            manager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            else -> ""
        }
        if (locationProvider.isEmpty()) {
            return DefaultConstant.instance // Location providers are not available
        }
        // Seconds are turned into milliseconds, so a timeout of 5 gives 5000 ms both for the outer
        // limit and for the fetch itself.
        val result = withTimeoutOrNull(timeout * 1000) {
            LocationFetchCoroutine(
                manager,
                locationProvider,
                timeout * 1000
            )()?.let(::UpdatedLocation)
        }
        locationManager = null
        return result ?: EmptyConstant.instance
    }
}
