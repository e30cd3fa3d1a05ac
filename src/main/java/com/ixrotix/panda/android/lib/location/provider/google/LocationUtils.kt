/*
 * Reports whether Play services location can be used, by checking that two Play services classes
 * can be loaded and that GoogleApiAvailability reports SUCCESS for this context.
 */
package com.ixrotix.panda.android.lib.location.provider.google

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.isGooglePlayAvailable(): Boolean {
    // If the first class is missing, && stops before GoogleApiAvailability is touched.
    return isClassAvailable("com.google.android.gms.common.GoogleApiAvailability") &&
            isClassAvailable("com.google.android.gms.location.LocationServices") and (
            GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS)
}

/**
 * Only ClassNotFoundException maps to false; other loading errors propagate.
 */
private fun isClassAvailable(className: String) = try {
    Class.forName(className)
    true
} catch (e: ClassNotFoundException) {
    false
}
