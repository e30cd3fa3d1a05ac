/*
 * Posts every location delivered through the three listener interfaces into one shared
 * MutableLiveData, so observers see the latest fix whichever callback produced it.
 */
package app.location.live

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.ixrotix.panda.android.lib.location.listener.collection.CurrentLocationListener
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener
import com.ixrotix.panda.android.lib.location.listener.collection.LocationResultListener

class LocationLiveUpdater(private val locationLive: MutableLiveData<Location?>) : LocationChangeListener,
    CurrentLocationListener, LocationResultListener {
    /**
     * A null location is posted as is, so observers may get null from this callback or from
     * onLocationResult.
     */
    override fun onCurrentLocation(location: Location?) {
        // postValue lets callbacks arriving off the main thread update the LiveData. Several posts
        // before the main thread runs may collapse so that only the last is seen.
        locationLive.postValue(location)
    }

    override fun onLocationResult(location: Location?) {
        locationLive.postValue(location)
    }

    /**
     * Errors and provider state changes leave the LiveData untouched, so observers keep the last
     * posted value.
     */
    override fun onError(e: Exception) {

    }

    override fun onProviderStateChanged(enabled: Boolean) {

    }

    override fun onLocationChanged(location: Location) {
        locationLive.postValue(location)
    }

}
