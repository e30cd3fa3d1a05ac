// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; a location source for an activity: once activated it hands its
// listener the device's last known fix from the fused location provider (when the location permission
// is granted) and keeps it as the last location.
package com.naver.maps.map.util;

import android.app.Activity;
import android.location.Location;

import androidx.annotation.Nullable;

import com.google.android.gms.location.LocationServices;
import com.naver.maps.map.LocationSource;

public class FusedLocationSource implements LocationSource {

    private final Activity activity;
    private final int permissionRequestCode;
    private OnLocationChangedListener listener;
    @Nullable
    private Location lastLocation;

    public FusedLocationSource(Activity activity, int permissionRequestCode) {
        this.activity = activity;
        this.permissionRequestCode = permissionRequestCode;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.listener = listener;
        try {
            LocationServices.getFusedLocationProviderClient(activity).getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            lastLocation = location;
                            if (this.listener != null) {
                                this.listener.onLocationChanged(location);
                            }
                        }
                    });
        } catch (SecurityException e) {
            // no location permission: the listener hears nothing
        }
    }

    @Override
    public void deactivate() {
        this.listener = null;
    }

    /** The last fix this source handed on, or null before the first one. */
    @Nullable
    public Location getLastLocation() {
        return lastLocation;
    }
}
