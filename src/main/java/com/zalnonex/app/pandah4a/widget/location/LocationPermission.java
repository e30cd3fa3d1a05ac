package com.zalnonex.app.pandah4a.widget.location;

import android.Manifest;

/**
 * The permissions a device location needs.
 */
public final class LocationPermission {

    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /** Same as {@link #LOCATION}. */
    public static final String[] LOCATION_PERMISSIONS = LOCATION;

    private LocationPermission() {
    }
}
