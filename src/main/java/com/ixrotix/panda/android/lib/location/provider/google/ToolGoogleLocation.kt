/*
 * Helpers for choosing a location source. One checks whether Play services location is usable on
 * this device, and the other decides whether a new fix should replace the current best one.
 */
package com.ixrotix.panda.android.lib.location.provider.google

import android.content.Context
import android.location.Location
import android.text.TextUtils

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Google location needs the Play services classes on the classpath and Play services available on the device.
 */
fun Context.hasGoogleLocation(): Boolean {
    // The class is checked by name first, so GoogleApiAvailability is referenced only when it is
    // present.
    if (isOnClasspath(GOOGLE_API_AVAILABILITY)) {
        val hasGoogleLocationServices = isOnClasspath(GOOGLE_LOCATION_SERVICES)
        return (GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) and hasGoogleLocationServices
    }
    return false
}

fun isBetterLocation(location: Location?, currentBestLocation: Location?): Boolean {
    if (location == null) return false
    // A new location is always better than no location
    if (currentBestLocation == null) {
        return true
    }
    // A fix more than two minutes newer always wins, and one more than two minutes older always
    // loses, before accuracy is compared.
    val timeDelta = location.time - currentBestLocation.time
    val isSignificantlyNewer = timeDelta > TWO_MINUTES
    val isSignificantlyOlder = timeDelta < -TWO_MINUTES
    val isNewer = timeDelta > 0
    if (isSignificantlyNewer) {
        return true
    } else if (isSignificantlyOlder) {
        return false
    }

    // Check whether the new location fix is more or less accurate
    val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
    // Accuracy is a radius in metres, so a positive delta means the new fix is worse; toInt
    // truncates toward zero.
    val isLessAccurate = accuracyDelta > 0
    val isMoreAccurate = accuracyDelta < 0
    val isSignificantlyLessAccurate = accuracyDelta > ACCURACY_THRESHOLD_METERS

    val isFromSameProvider = TextUtils.equals(location.provider, currentBestLocation.provider)

    // For example, a fix one minute newer with accuracy 80, against a current accuracy of 50,
    // gives a delta of 30. It is less accurate but within 200, so it wins only when it comes from
    // the same provider.
    return when {
        isMoreAccurate -> true
        isNewer && !isLessAccurate -> true
        isNewer && !isSignificantlyLessAccurate && isFromSameProvider -> true
        else -> false
    }
}

private fun isOnClasspath(className: String) = try {
    Class.forName(className)
    true
} catch (e: ClassNotFoundException) {
    false
}

private const val TWO_MINUTES = 1000 * 60 * 2
private const val ACCURACY_THRESHOLD_METERS = 200

private const val GOOGLE_API_AVAILABILITY = "com.google.android.gms.common.GoogleApiAvailability"
private const val GOOGLE_LOCATION_SERVICES = "com.google.android.gms.location.LocationServices"
