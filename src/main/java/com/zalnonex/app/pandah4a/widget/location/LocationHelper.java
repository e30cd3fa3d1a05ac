package com.zalnonex.app.pandah4a.widget.location;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.white.lib.utils.location.LocationManagerUtil;
import com.white.lib.utils.location.SystemLocationUtil;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.app.App;

/**
 * Gets the device's location once, through the system location service: the last known fix when
 * there is one, else the first update; then it stops listening. Without the location permission
 * nothing is delivered.
 */
public class LocationHelper {

    @Nullable
    private LocationManagerUtil managerUtil;

    public void requestLocation(@Nullable Fragment fragment, @NonNull LocationCallback callback) {
        startLocation(fragment == null ? null : fragment.getActivity(), callback);
    }

    public void requestLocation(@NonNull LocationCallback callback) {
        startLocation(null, callback);
    }

    public void startLocation(@NonNull LocationCallback callback) {
        startLocation(null, callback);
    }

    public void locate(@NonNull LocationCallback callback) {
        startLocation(null, callback);
    }

    public void startLocation(@Nullable Activity activity, @NonNull LocationCallback callback) {
        stopLocation();
        LocationManagerUtil util = LocationManagerUtil.getInstance(SystemLocationUtil.getInstance(App.getInstance()));
        managerUtil = util;
        boolean[] delivered = new boolean[1];
        util.register(activity, new com.white.lib.utils.location.listener.LocationCallback() {

            @Override
            public void getLastKnownLocation(LocationModel model) {
                deliver(model);
            }

            @Override
            public void onLocationChanged(LocationModel model) {
                deliver(model);
            }

            private void deliver(LocationModel model) {
                if (delivered[0] || model == null) {
                    return;
                }
                delivered[0] = true;
                util.unRegisterForThisCallback();
                callback.onLocated(model);
            }
        });
        // A last known fix is delivered inside register, before it starts the updates: stop them.
        if (delivered[0]) {
            util.unRegisterForThisCallback();
        }
    }

    /**
     * Stops listening for the fix not yet delivered.
     */
    public void stopLocation() {
        if (managerUtil != null) {
            managerUtil.unRegisterForThisCallback();
            managerUtil = null;
        }
    }
}
