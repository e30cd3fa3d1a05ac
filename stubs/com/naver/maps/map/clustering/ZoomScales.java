// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central): its
// per-zoom scale table (an internal class the app's copy names by its R8 name f_2).
package com.naver.maps.map.clustering;

public final class ZoomScales {

    private ZoomScales() {
    }

    /**
     * Web Mercator meters per screen DP at each zoom level 0..21: the world's circumference
     * (2 * pi * 6378137 m) spread over 256 DP at zoom 0, halved at each level.
     */
    public static final double[] METERS_PER_DP = new double[22];

    static {
        double metersPerDp = 2 * Math.PI * 6378137.0 / 256.0;
        for (int zoom = 0; zoom < METERS_PER_DP.length; zoom++) {
            METERS_PER_DP[zoom] = metersPerDp;
            metersPerDp /= 2;
        }
    }
}
