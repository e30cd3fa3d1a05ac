package com.white.lib.utils.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * Location fixes from the system LocationManager (network and GPS providers), when the location
 * permission is granted.
 */
public final class SystemLocationUtil {

    private static final long MIN_TIME_MILLIS = 10_000L;
    private static final float MIN_DISTANCE_METERS = 10f;

    private static volatile SystemLocationUtil instance;

    private final Context context;
    private final LocationManager locationManager;

    private SystemLocationUtil(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static SystemLocationUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SystemLocationUtil.class) {
                if (instance == null) {
                    instance = new SystemLocationUtil(context);
                }
            }
        }
        return instance;
    }

    boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The newest last known fix of the enabled providers; null without permission or fix. */
    @SuppressLint("MissingPermission")
    Location getLastKnownLocation() {
        if (locationManager == null || !hasPermission()) {
            return null;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** Starts updates from every enabled provider; false without permission. */
    @SuppressLint("MissingPermission")
    boolean requestUpdates(LocationListener listener) {
        if (locationManager == null || !hasPermission()) {
            return false;
        }
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, MIN_TIME_MILLIS, MIN_DISTANCE_METERS, listener, Looper.getMainLooper());
        }
        return true;
    }

    void removeUpdates(LocationListener listener) {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
