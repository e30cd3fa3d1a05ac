/*
 * Serves location requests from the platform LocationManager and reports every result to one
 * DefaultLocationCollection. Continuous updates use a single lazily built listener that start
 * registers and stop removes, so both calls see the same instance. One-shot requests run on a
 * shared single-thread executor, and their consumers post results to the main thread. Fixes are
 * tagged with the native-source bundle before they reach the collection.
 */
package com.ixrotix.panda.android.lib.location.provider.android

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import androidx.annotation.RequiresPermission
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import com.ixrotix.panda.android.lib.location.config.LocationRequestOptions
import com.ixrotix.panda.android.lib.location.listener.collection.DefaultLocationCollection
import com.ixrotix.panda.android.lib.location.provider.google.isBetterLocation
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import location.LocationSources
import com.ixrotix.panda.android.lib.location.provider.BaseLocationProvider

internal class AndroidLocationProvider constructor(
    internal val context: Context,
    private val requestOptions: LocationRequestOptions,
    private val locationCollection: DefaultLocationCollection,
) : BaseLocationProvider(context, requestOptions, locationCollection) {

    private val locationManager by lazy {
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * This one instance is what stop must pass to removeUpdates, and the weak reference lets the
     * collection be collected while the listener is still registered.
     */
    private val locationListener by lazy { AndroidLocationListener(WeakReference(locationCollection)) }

    /**
     * Created once and shared by every one-shot request, so repeated calls reuse one thread.
     */
    private val currentLocationExecutor by lazy { Executors.newSingleThreadExecutor() }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    override fun getCurrentLocation() {
        // Requests are issued under this process's identity, and the caller's identity is restored
        // in finally even when a call throws.
        val token = Binder.clearCallingIdentity()
        try {
            // FUSED_PROVIDER exists only from API 31, so older devices ask GPS and network
            // separately.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                LocationManagerCompat.getCurrentLocation(
                    locationManager,
                    LocationManager.FUSED_PROVIDER,
                    null as CancellationSignal?,
                    currentLocationExecutor,
                    CurrentLocationConsumer(WeakReference(locationCollection))
                )
            } else {
                // With two requests, the collection may get two answers, and either may be null;
                // if the GPS call throws, the network request is never made.
                LocationManagerCompat.getCurrentLocation(
                    locationManager,
                    LocationManager.GPS_PROVIDER,
                    null as CancellationSignal?,
                    currentLocationExecutor,
                    CurrentLocationConsumer(WeakReference(locationCollection))
                )
                LocationManagerCompat.getCurrentLocation(
                    locationManager,
                    LocationManager.NETWORK_PROVIDER,
                    null as CancellationSignal?,
                    currentLocationExecutor,
                    CurrentLocationConsumer(WeakReference(locationCollection))
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure to start a request goes to the collection's error callback, not to the
            // caller.
            locationCollection.onError(e)
        } finally {
            Binder.restoreCallingIdentity(token)
        }
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    override fun start() {
        // Interval, quality, fastest interval and minimum distance all come straight from
        // requestOptions.
        val request = LocationRequestCompat.Builder(requestOptions.intervalMillis)
            .setQuality(requestOptions.quality)
            .setMinUpdateIntervalMillis(requestOptions.minUpdateIntervalMillis)
            .setMinUpdateDistanceMeters(requestOptions.minUpdateDistance)
            .build()

        val provider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LocationManager.FUSED_PROVIDER
        } else {
            // Before API 31, continuous updates use GPS alone, while the one-shot path also asks
            // network.
            LocationManager.GPS_PROVIDER
        }

        // Callbacks arrive on the main thread.
        LocationManagerCompat.requestLocationUpdates(
            locationManager,
            provider,
            request,
            locationListener,
            Looper.getMainLooper()
        )
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    override fun stop() {
        LocationManagerCompat.removeUpdates(locationManager, locationListener)
    }

    /**
     * The best of the fixes the enabled platform providers still hold, reported
     * once; null when it holds none.
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    override fun getLastLocation() {
        var best: Location? = null
        for (provider in locationManager.getProviders(true)) {
            val location = try {
                // A provider that throws counts as having no fix, so one failure does not stop the
                // scan.
                locationManager.getLastKnownLocation(provider)
            } catch (e: Exception) {
                null
            }
            if (isBetterLocation(location, best)) {
                best = location
            }
        }
        // This replaces the winner's extras; a null result skips the tagging and is still
        // reported.
        best?.extras = LocationSources.createNativeLocationBundle()
        locationCollection.onLastLocation(best)
    }

    override fun isLocationEnable() {
        // Answers synchronously through the collection instead of returning the value.
        locationCollection.onLocationEnable(LocationManagerCompat.isLocationEnabled(locationManager))
    }
}
