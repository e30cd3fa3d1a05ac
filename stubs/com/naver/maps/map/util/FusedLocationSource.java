// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; a location source for an activity. It reads no device location:
// activating it gives its listener nothing.
package com.naver.maps.map.util;

import android.app.Activity;

import com.naver.maps.map.LocationSource;

public class FusedLocationSource implements LocationSource {

    private final Activity activity;
    private final int permissionRequestCode;
    private OnLocationChangedListener listener;

    public FusedLocationSource(Activity activity, int permissionRequestCode) {
        this.activity = activity;
        this.permissionRequestCode = permissionRequestCode;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void deactivate() {
        this.listener = null;
    }
}
