package com.white.lib.utils.location.model;

import android.location.Location;

/**
 * A location fix of the location helpers; it is the app's LocationModel (longitude and latitude as
 * text) built from an android Location.
 */
public class LocationModel extends com.zalnonex.app.pandah4a.base.logic.entity.LocationModel {

    public LocationModel(Location location) {
        super(location);
    }
}
