// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; a camera move.
package com.naver.maps.map;

public final class CameraUpdate {

    final CameraUpdateParams params;

    private CameraUpdate(CameraUpdateParams params) {
        this.params = params;
    }

    public static CameraUpdate withParams(CameraUpdateParams params) {
        return new CameraUpdate(params);
    }
}
