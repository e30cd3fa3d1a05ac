/*
 * Chooses a LocationSource for the Naver map and hands it to a callback, either at once or later
 * on the main thread. When Google Play services report SUCCESS, it asks the fused provider for a
 * last location. It delivers a FusedLocationSource if a location exists and a NaverLocationSource
 * otherwise. If no answer arrives within three seconds and setActive(true) was called, a timer
 * delivers the Naver source instead. The isCallbackLocation flag, shared by the completion
 * listener and the timer, keeps the callback to one delivery per request.
 */
package com.ixrotix.panda.android.lib.map.naver.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.naver.maps.map.LocationSource
import com.naver.maps.map.util.FusedLocationSource

/**
 * Picks a location source: Google GMS when available, otherwise the Naver/Panda one.
 */
class LocationHelper {

    companion object {
        // how long to wait for GMS before falling back
        private const val DEFAULT_INTERVAL_PERIOD: Long = 3000
    }

    /**
     * Set once either the GMS result or the timeout has delivered a source.
     */
    @Volatile
    private var isCallbackLocation: Boolean = false
    /**
     * While false the timeout never delivers, so a GMS request that does not complete produces no
     * callback.
     */
    private var isActive: Boolean = false

    @SuppressLint("MissingPermission")
    private fun hasGoogleLocationServices(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        return status == ConnectionResult.SUCCESS
    }

    @SuppressLint("MissingPermission")
    private fun getLocationEngine(context: Context, callback: (LocationSource) -> Unit) {
        if (hasGoogleLocationServices(context)) {
            tryUseGoogleGmsLocation(context, callback)
        } else {
            // Without GMS the Naver source is delivered synchronously, before this method returns.
            callback.invoke(getNaverLocationSource(context))
        }
    }

    fun getAvailableLocationSource(context: Context, callback: (LocationSource) -> Unit) {
        getLocationEngine(context, callback)
    }

    /**
     * Uses the GMS fused source if it can deliver a last location, otherwise the Naver source.
     */
    @SuppressLint("MissingPermission")
    private fun tryUseGoogleGmsLocation(context: Context, callback: (LocationSource) -> Unit) {

        isCallbackLocation = false

        val fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(context)

        fusedLocationClient.lastLocation.addOnCompleteListener { task ->
            if (!isCallbackLocation) {
                // A non-null last location counts as proof that GMS can locate; no location, a
                // failure or a cancellation sends the Naver source.
                if (task.isSuccessful && task.result != null) {
                    callback.invoke(getLocationEngineForDefault(context))
                } else {
                    callback.invoke(getNaverLocationSource(context))
                }
            }
            // Set even when the timer has already answered, so a late GMS result is dropped
            // instead of delivered a second time.
            isCallbackLocation = true
        }

        // Started right after the request, so the timeout races the GMS answer.
        listenerLocationOnComplete(context, callback)
    }

    /**
     * Falls back to the Naver source if GMS hasn't answered in time.
     */
    private fun listenerLocationOnComplete(context: Context, callback: (LocationSource) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isCallbackLocation && isActive) {
                isCallbackLocation = true
                callback.invoke(getNaverLocationSource(context))
            }
        }, DEFAULT_INTERVAL_PERIOD)
    }

    private fun getLocationEngineForDefault(context: Context): LocationSource {
        // A Context that is not an Activity gets the Naver source instead; 1000 is
        // passed as the FusedLocationSource's permission request code.
        return (context as? Activity ?: return getNaverLocationSource(context)).run {
            return FusedLocationSource(this, 1000)
        }
    }

    private fun getNaverLocationSource(context: Context): LocationSource {
        return NaverLocationSource(context)
    }

    /**
     * set is active location request,default is false
     */
    fun setActive(isActive: Boolean) {
        this.isActive = isActive
    }
}
