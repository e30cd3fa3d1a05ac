/*
 * Adapts the Play services fused location client to the base provider. One-shot fixes go through
 * getCurrentLocation, and continuous updates go through requestLocationUpdates with a callback
 * adapter. Both the client and the callback are created lazily on first use and then reused, so
 * stop removes the same callback instance that start registered. Every fix is tagged with a Google
 * source bundle and handed to the shared LocationCollection, which the callback holds only through
 * a weak reference.
 */
package com.ixrotix.panda.android.lib.location.provider.google

import android.content.Context
import android.os.Looper
import androidx.annotation.RequiresPermission
import com.ixrotix.panda.android.lib.location.provider.LocationRequestProvider as BaseLocationProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.ixrotix.panda.android.lib.location.listener.collection.LocationCollection
import location.LocationRequest2
import location.LocationSources
import lazyinit.LazyFactory
import java.lang.ref.WeakReference

class FusedLocationProvider(
    private val context: Context,
    private val requestOptions: LocationRequest2,
    private val locationCollection: LocationCollection
) : BaseLocationProvider(context, requestOptions, locationCollection) {

    private val fusedClientLazy : Lazy<FusedLocationProviderClient> = LazyFactory.create{
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * The adapter sees the collection only through a WeakReference, so registered updates do not
     * keep the collection alive; once it is collected, updates are dropped.
     */
    private val callbackLazy : Lazy<LocationCallbackAdapter> = LazyFactory.create{
        LocationCallbackAdapter(
            WeakReference(locationCollection)
        )
    }

    private fun getFusedClient() : FusedLocationProviderClient = fusedClientLazy.value

    private fun getLocationCallback() : LocationCallbackAdapter = callbackLazy.value

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    override fun requestCurrentLocation () {
        // No cancellation token is passed, so this request runs until the client answers with a
        // fix, a null or a failure.
        getFusedClient().getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY, null
        )
        .addOnSuccessListener {
            // The fix can be null when none is found; the ?. then skips the bundle, but null is
            // still forwarded.
            it?.extras = LocationSources.createGoogleLocationBundle()
            locationCollection.onCurrentLocation(it)
        }
        .addOnFailureListener {
            // On failure onCurrentLocation is called with null, as for a request that finds no fix.
            it.printStackTrace()
            locationCollection.onCurrentLocation(null)
        }
    }

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    override fun start () {
        // Callbacks are delivered on the main looper, so the listener runs on the UI thread.
        getFusedClient().requestLocationUpdates(
            createLocationRequest(requestOptions),
            getLocationCallback(),
            Looper.getMainLooper()
        )
    }

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    override fun stop () {
        // Removal matches only because getLocationCallback returns the same lazy instance that
        // start passed in.
        getFusedClient().removeLocationUpdates(getLocationCallback())
    }

    /**
     * Both interval fields come from lastFixTime, so with lastFixTime 5000 updates arrive about
     * every 5000 ms and never faster. maxWaitTime comes from intervalMillis, and numUpdates
     * Int.MAX_VALUE keeps updates coming until stop.
     */
    private fun createLocationRequest(options: LocationRequest2): LocationRequest {
        return LocationRequest.create().apply {
            interval = options.lastFixTime.toLong()
            fastestInterval = options.lastFixTime.toLong()
            smallestDisplacement = options.minDistance
            maxWaitTime = options.intervalMillis.toLong()
            numUpdates = Int.MAX_VALUE
            priority = toPriority(options.firstFixTime.toInt())
            isWaitForAccurateLocation = options.isEnabled
        }
    }

    /**
     * Only 100 and 102 are matched exactly; any other value falls through to low power.
     */
    private fun toPriority(priority: Int): Int {
        return when (priority) {
            100 -> LocationRequest.PRIORITY_HIGH_ACCURACY
            102 -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            else -> LocationRequest.PRIORITY_LOW_POWER
        }
    }
}
