package com.white.lib.utils.location.listener;

import com.white.lib.utils.location.model.LocationModel;

/**
 * Receives location fixes: the last known one right after registering, then each new one.
 */
public interface LocationCallback {

    void getLastKnownLocation(LocationModel model);

    void onLocationChanged(LocationModel model);
}
