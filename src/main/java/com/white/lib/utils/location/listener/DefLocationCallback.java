package com.white.lib.utils.location.listener;

import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;

/**
 * A LocationCallback that ignores every fix; subclasses override what they need.
 */
public class DefLocationCallback implements LocationCallback {

    @Override
    public void getLastKnownLocation(LocationModel model) {
    }

    @Override
    public void onLocationChanged(LocationModel model) {
    }
}
