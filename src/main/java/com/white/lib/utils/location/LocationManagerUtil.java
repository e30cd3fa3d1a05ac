package com.white.lib.utils.location;

import android.app.Activity;
import android.location.Location;
import android.location.LocationListener;

import androidx.annotation.NonNull;

import com.white.lib.utils.location.listener.LocationCallback;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;

/**
 * Hands the fixes of a SystemLocationUtil to one registered LocationCallback: the last known fix
 * right away, then every new one until unRegisterForThisCallback.
 */
public final class LocationManagerUtil {

    private final SystemLocationUtil locationUtil;
    private LocationCallback callback;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            LocationCallback current = callback;
            if (current != null) {
                current.onLocationChanged(new LocationModel(location));
            }
        }
    };

    private LocationManagerUtil(SystemLocationUtil locationUtil) {
        this.locationUtil = locationUtil;
    }

    public static LocationManagerUtil getInstance(SystemLocationUtil locationUtil) {
        return new LocationManagerUtil(locationUtil);
    }

    /** Registers [locationCallback], replacing an earlier one. */
    public void register(Activity activity, LocationCallback locationCallback) {
        unRegisterForThisCallback();
        callback = locationCallback;
        Location last = locationUtil.getLastKnownLocation();
        if (last != null && locationCallback != null) {
            locationCallback.getLastKnownLocation(new LocationModel(last));
        }
        locationUtil.requestUpdates(listener);
    }

    public void unRegisterForThisCallback() {
        callback = null;
        locationUtil.removeUpdates(listener);
    }
}
