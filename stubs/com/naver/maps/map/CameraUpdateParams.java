// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; what a camera update changes.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public final class CameraUpdateParams {

    LatLng target;
    Double zoom;

    public CameraUpdateParams scrollTo(LatLng target) {
        this.target = target;
        return this;
    }

    public CameraUpdateParams zoomTo(double zoom) {
        this.zoom = zoom;
        return this;
    }
}
