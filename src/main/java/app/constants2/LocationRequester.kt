package app.constants2

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks [locationManager] for one fix from [provider], delivered on [handler]'s looper, and
 * returns it; null when the provider is turned off before a fix comes. The wait is bounded by the
 * caller (Locator runs this under withTimeoutOrNull with its [timeout]); cancelling removes the
 * request.
 */
@SuppressLint("MissingPermission")
suspend fun LocationRequester(
    locationManager: LocationManager,
    provider: String,
    handler: Handler,
    timeout: Long
): Location? = suspendCancellableCoroutine { continuation ->
    val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            locationManager.removeUpdates(this)
            if (continuation.isActive) {
                continuation.resume(location)
            }
        }

        override fun onProviderDisabled(provider: String) {
            locationManager.removeUpdates(this)
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }

        override fun onProviderEnabled(provider: String) = Unit

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
    }
    continuation.invokeOnCancellation { locationManager.removeUpdates(listener) }
    locationManager.requestLocationUpdates(provider, 0L, 0f, listener, handler.looper)
}
