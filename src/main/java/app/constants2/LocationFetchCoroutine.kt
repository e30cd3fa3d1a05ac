package app.constants2

import android.location.Location

/**
 * Fetches a location from the given provider.
 * This wraps LocationRequester with the Locator's LocationManager and Handler.
 * The provider and timeout parameters are encapsulated as state.
 */
class LocationFetchCoroutine(
    private val provider: String,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(): Location? {
        // Throws NullPointerException if Locator.locationManager is unset when invoke runs.
        val lm = Locator.locationManager!!
        val handler = Locator.handlerLazy.value
        return LocationRequester(lm, provider, handler, timeoutMillis)
    }
}
