/*
 * Starts device location updates through the Mapbox location service after first choosing a
 * provider type. When Google Play services are present, it probes the fused client's last
 * location: a known fix selects BEST, and a failure or null selects ANDROID. If neither answer has
 * come within three seconds while active, ANDROID is chosen. The chosen provider gets the observer
 * and is asked for its last location, which is handed to the caller. setActive gates the timeout
 * path, and recycle detaches the observer and resets state so the object can start again.
 */
package com.ixrotix.panda.android.lib.map.mapbox.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ixrotix.panda.android.lib.map.mapbox.listeners.LocationObserverImpl
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.common.location.AccuracyLevel
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.DeviceLocationProviderType
import com.mapbox.common.location.IntervalSettings
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationProvider
import com.mapbox.common.location.LocationProviderRequest
import com.mapbox.common.location.LocationService
import com.mapbox.common.location.LocationServiceFactory

/**
 * 位置工具
 *
 */
class MapBoxLocationHelper{

    private   var locationProvider : LocationProvider ?= null

    /**
     * Marks that a provider type was already chosen in the current probe, letting the later of the
     * fused-client answer and the timeout see it; volatile because the two run from different
     * callbacks.
     */
    @Volatile
    private var isCallbackLocation = false

    /**
     * Only while true can the three-second fallback choose a provider; it is set by setActive and
     * cleared by recycle.
     */
    private var isActive = false

    private fun hasGoogleLocationServices(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        return resultCode== ConnectionResult.SUCCESS
    }

    /**
     * Calls back synchronously with BEST when Play services are unavailable, otherwise
     * asynchronously once the probe or the timeout decides.
     */
    private fun getLocationProviderType(context: Context, callback:(DeviceLocationProviderType)->Unit){
        if(hasGoogleLocationServices(context)){
            tryUseGoogleGmsLocation(context,callback)
            return
        }
        callback.invoke(getDefaultProviderType())
    }

    /**
     * Without location permission, lastLocationCallback gets null at once and no observer is
     * attached. Example: with Play services present and no cached fix, the probe's null result
     * selects ANDROID, the provider is created, the observer is added, and then the last location
     * is requested.
     */
    fun requestLocationUpdate(context: Context,locationCallback: LocationObserverImpl, lastLocationCallback:(Location?)->Unit) {
        if(PermissionsManager.areLocationPermissionsGranted(context)) {
            getLocationProviderType(context) {
                locationProvider = getLocationProvider(it)
                locationProvider?.addLocationObserver(locationCallback)
                getLastLocation(lastLocationCallback)
            }
        }else{
            lastLocationCallback.invoke(null)
        }
    }

    private fun getLocationProvider(type: DeviceLocationProviderType): DeviceLocationProvider? {
        val request = getLocationProviderRequest()
        val locationService: LocationService = LocationServiceFactory.getOrCreate()
        // Takes the value from the returned expected result, which may be null; the later safe
        // calls on locationProvider then do nothing.
        return locationService.getDeviceLocationProvider(type,request, true).value
    }

    private fun getLastLocation(lastLocationCallback: (Location?)->Unit) {
        locationProvider?.getLastLocation { locationProvider ->
            lastLocationCallback.invoke(locationProvider)
        }
    }

    /**
     * Return a LocationProviderRequest to receive the device's location for every second with the best highest accuracy level.
     * 定位请求，设置成1S更新一次，支持最高精确度，不设置移动距离过滤
     */
    private fun getLocationProviderRequest(): LocationProviderRequest {
        return LocationProviderRequest.Builder()
            .interval(
                IntervalSettings.Builder().interval(1000L).build())
            .displacement(0F)
            .accuracy(AccuracyLevel.HIGHEST)
            .build()
    }

    private fun tryUseGoogleGmsLocation(context: Context, callback:(DeviceLocationProviderType)->Unit){
        // Reset so an earlier probe's answer does not suppress this one.
        isCallbackLocation = false
        val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // The cached fix serves only as a probe: a successful non-null result means the fused
        // provider has data, so BEST is used. The flag is set even when this answer arrives after
        // the timeout has already chosen.
        fusedLocationClient.lastLocation.addOnCompleteListener {
            if(!isCallbackLocation) {
                if(it.isSuccessful && it.result!=null){
                    callback.invoke(getDefaultProviderType())
                }else{
                    callback.invoke(getAndroidProviderType())
                }
            }
            isCallbackLocation = true
        }
        // Starts the three-second fallback alongside the probe in case the fused client never
        // answers.
        listenerLocationOnComplete(callback)
    }

    private fun listenerLocationOnComplete(callback:(DeviceLocationProviderType)->Unit){
        Handler(Looper.getMainLooper()).postDelayed({
            // Nothing happens if a type was already chosen or the helper is no longer active; for
            // example, if the fused client answered at one second, the flag is already true at
            // three.
            if(!isCallbackLocation && isActive){
                isCallbackLocation=true
                callback.invoke(getAndroidProviderType())
            }
        },3000)
    }

    private fun getDefaultProviderType(): DeviceLocationProviderType {
        return DeviceLocationProviderType.BEST
    }

    private fun getAndroidProviderType(): DeviceLocationProviderType {
        return DeviceLocationProviderType.ANDROID
    }

    fun setActive(isActive: Boolean) {
        this.isActive = isActive
    }

    /**
     * Pass the same observer given to requestLocationUpdate so it is removed; clearing isActive
     * also stops a pending timeout from choosing a provider.
     */
    fun recycle(callback: LocationObserverImpl){
        locationProvider?.removeLocationObserver(callback)
        isCallbackLocation = true
        isActive = false
        locationProvider = null
    }

}
