/*
 * Obtains locations from the Play services fused client. start converts the options into a Play
 * services request and registers one shared callback, which stop removes, so both calls must use
 * the same lazy instance. One-shot, last-known and availability queries are answered through Task
 * listeners that call the collection directly, and fixes are tagged with Google extras.
 */
package com.ixrotix.panda.android.lib.location.provider.google

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper

import androidx.core.location.LocationRequestCompat

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.ixrotix.panda.android.lib.location.config.LocationConst
import com.ixrotix.panda.android.lib.location.config.LocationRequestOptions
import com.ixrotix.panda.android.lib.location.listener.collection.ILocationCollection
import com.ixrotix.panda.android.lib.location.provider.BaseLocationProvider

import java.lang.ref.WeakReference

class GoogleLocationProvider(
    private val context: Context,
    private val requestOptions: LocationRequestOptions,
    private val locationCollection: ILocationCollection
) : BaseLocationProvider(context, requestOptions, locationCollection) {

    /**
     * Created on first use, so constructing the provider alone does not touch Play services.
     */
    private val fusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    private val locationCallback by lazy {
        GoogleLocationCallback(WeakReference(locationCollection))
    }

    @SuppressLint("MissingPermission")
    override fun start() {
        fusedLocationProviderClient.requestLocationUpdates(
            createGMSLocationRequest(requestOptions),
            locationCallback,
            Looper.getMainLooper()
        )
    }

    override fun stop() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    override fun getCurrentLocation() {
        // Always asks for high accuracy, whatever quality is configured; the null argument means
        // no cancellation token.
        fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener {
            // The result may be null, and it is passed on unchanged.
            it?.extras = LocationConst.createGoogleLocationExtra()
            locationCollection.onCurrentLocation(it)
        }.addOnFailureListener {
            it.printStackTrace()
            locationCollection.onCurrentLocation(null)
        }
    }

    @SuppressLint("MissingPermission")
    override fun getLastLocation() {
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            it?.extras = LocationConst.createGoogleLocationExtra()
            // Reports at most once, possibly with null when no cached fix exists; failures are
            // only printed.
            locationCollection.onLastLocation(it)
        }.addOnFailureListener {
            it.printStackTrace()
        }
    }

    override fun isLocationEnable() {
        // A failed task counts as disabled, and a null result also maps to false.
        fusedLocationProviderClient.locationAvailability.addOnCompleteListener {
            if (it.isSuccessful) {
                val locationAvailability = it.result
                locationCollection.onLocationEnable(locationAvailability?.isLocationAvailable ?: false)
            } else {
                locationCollection.onLocationEnable(false)
            }
        }
    }

    private fun createGMSLocationRequest(requestOptions: LocationRequestOptions): LocationRequest {
        val locationRequest = LocationRequest.create()
        // 间隔
        locationRequest.interval = requestOptions.minUpdateIntervalMillis
        // Both interval and fastest interval take minUpdateIntervalMillis, so with 5000 updates
        // are requested, and accepted, at most once every five seconds.
        locationRequest.fastestInterval = requestOptions.minUpdateIntervalMillis
        // 最小偏移位移
        locationRequest.smallestDisplacement = requestOptions.minUpdateDistance
        // 最大等待时间
        locationRequest.maxWaitTime = requestOptions.timeout
        // 更新次数 (Integer.MAX_VALUE 表示无限次)
        locationRequest.numUpdates = Int.MAX_VALUE
        // 优先级
        locationRequest.priority = qualityToPriority(requestOptions.quality)
        locationRequest.isWaitForAccurateLocation = requestOptions.isWaitForAccurateLocation
        return locationRequest
    }

    /**
     * Maps compat quality to Play priority. High accuracy and balanced map directly, and any other
     * value, low power included, becomes PRIORITY_LOW_POWER.
     */
    private fun qualityToPriority(quality: Int) = when (quality) {
        LocationRequestCompat.QUALITY_HIGH_ACCURACY -> LocationRequest.PRIORITY_HIGH_ACCURACY
        LocationRequestCompat.QUALITY_BALANCED_POWER_ACCURACY -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        else -> LocationRequest.PRIORITY_LOW_POWER
    }
}
