package app.constants2

import android.location.Location
import android.location.LocationManager

/**
 * Fetches a location from the given provider.
 * This wraps LocationRequester with the caller's LocationManager and the Locator's Handler.
 * The provider and timeout parameters are encapsulated as state.
 */
class LocationFetchCoroutine(
    private val locationManager: LocationManager,
    private val provider: String,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(): Location? {
        val handler = Locator.handlerLazy.value
        return LocationRequester(locationManager, provider, handler, timeoutMillis)
    }
}
