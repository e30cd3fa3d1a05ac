package com.zalnonex.app.pandah4a.widget.location;

import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;

/**
 * Receives the device's location once from LocationHelper. The pages name the callback
 * onLocated, onLocation, onLocationSuccess or onLocationResult: each hands on to the next, so the
 * one a page overrides is called once with the fix.
 */
public abstract class LocationCallback {

    public void onLocated(LocationModel model) {
        onLocation(model);
    }

    public void onLocation(LocationModel model) {
        onLocationSuccess(model);
    }

    public void onLocationSuccess(LocationModel model) {
        onLocationResult(model);
    }

    public void onLocationResult(LocationModel model) {
    }
}
