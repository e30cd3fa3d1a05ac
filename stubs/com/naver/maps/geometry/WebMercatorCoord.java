// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). A point in
// web Mercator (EPSG:3857) coordinates, in meters.
package com.naver.maps.geometry;

public final class WebMercatorCoord {

    public final double x;
    public final double y;

    public WebMercatorCoord(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** The straight distance to another point, in web Mercator meters. */
    public double distanceTo(WebMercatorCoord other) {
        return Math.hypot(x - other.x, y - other.y);
    }
}
