// Stand-in for Mapbox Common location (com.mapbox.common:common is not served on Maven Central): no
// device location is read here, the service's providers keep their observers but never report a location, and the last
// location is always unknown (null).
package com.mapbox.common.location;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.bindgen.Expected;

import java.util.ArrayList;
import java.util.List;

public final class LocationServiceFactory {

    private static final LocationService SERVICE = (type, request, allowUserDefined) ->
            Expected.value(new SilentProvider());

    private LocationServiceFactory() {
    }

    public static LocationService getOrCreate() {
        return SERVICE;
    }

    private static final class SilentProvider implements DeviceLocationProvider {
        private final List<LocationObserver> observers = new ArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void addLocationObserver(LocationObserver observer) {
            observers.add(observer);
        }

        @Override
        public void removeLocationObserver(LocationObserver observer) {
            observers.remove(observer);
        }

        @Override
        public com.mapbox.common.Cancelable getLastLocation(GetLocationCallback callback) {
            Runnable answer = () -> callback.run(null);
            main.post(answer);
            return () -> main.removeCallbacks(answer);
        }
    }
}
