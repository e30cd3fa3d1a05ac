package com.white.lib.utils.location.listener;

import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;

/**
 * Receives location fixes: the last known one right after registering, then each new one.
 */
public interface LocationCallback {

    void getLastKnownLocation(LocationModel model);

    void onLocationChanged(LocationModel model);
}
