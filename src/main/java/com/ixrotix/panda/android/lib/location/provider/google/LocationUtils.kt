package com.ixrotix.panda.android.lib.location.provider.google

import android.content.Context
import android.location.Location
import android.text.TextUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * True only when both classes load and Play Services reports SUCCESS for this context.
 */
fun Context.isGooglePlayAvailable(): Boolean {
    return isClassAvailable("com.google.android.gms.common.GoogleApiAvailability") &&
            isClassAvailable("com.google.android.gms.location.LocationServices") and (
            GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS)
}

/**
 * Determines whether one Location reading is better than the current Location fix
 *
 * @param location              The new Location that you want to evaluate
 * @param currentBestLocation   The current Location fix, to which you want to compare the new one.
 * Return true if the new Location is better than the current one
 */
fun isBetterLocation(
    location: Location?,
    currentBestLocation: Location?
): Boolean {
    // A null candidate never wins, even against a null current fix.
    if (location == null) return false
    if (currentBestLocation == null) {
        // A new location is always better than no location
        return true
    }

    // Check whether the new location fix is newer or older (two minutes is significant)
    val timeDelta = location.time - currentBestLocation.time
    // Strictly more than two minutes: a delta of exactly 120000 ms does not decide the result
    // here.
    val isSignificantlyNewer = timeDelta > 120000L
    val isSignificantlyOlder = timeDelta < -120000L
    val isNewer = timeDelta > 0

    when {
        // A significantly newer location is better
        isSignificantlyNewer -> return true
        // A significantly older location is not better
        isSignificantlyOlder -> return false
    }

    // Check whether the new location fix is more or less accurate
    val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
    val isLessAccurate = accuracyDelta > 0
    val isMoreAccurate = accuracyDelta < 0
    val isSignificantlyLessAccurate = accuracyDelta > 200

    // Check if the old and new location are from the same provider
    val isFromSameProvider: Boolean = TextUtils.equals(location.provider, currentBestLocation.provider)

    when {
        isMoreAccurate -> return true
        // Newer and at least as accurate after truncation.
        isNewer && !isLessAccurate -> return true
        // Newer fixes from the same provider may be up to 200 worse. For example, a delta of 200
        // passes and 201 fails.
        isNewer && !isSignificantlyLessAccurate && isFromSameProvider -> return true
    }

    return false
}

/**
 * Only ClassNotFoundException maps to false.
 */
private fun isClassAvailable(className: String) = try {
    Class.forName(className)
    true
} catch (e: ClassNotFoundException) {
    false
}
