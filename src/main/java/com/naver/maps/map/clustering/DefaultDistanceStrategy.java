/*
 * Clustering distance: the coordinate distance between two nodes, scaled down by a per-zoom
 * divisor.
 */
package com.naver.maps.map.clustering;

public class DefaultDistanceStrategy implements DistanceStrategy {

    @Override
    public double getDistance(int zoom, Node node1, Node node2) {
        // The divisor is f_2.b indexed by zoom, so a zoom outside that array's bounds throws
        // ArrayIndexOutOfBoundsException.
        return node1.getCoord().distanceTo(node2.getCoord()) / ZoomScales.METERS_PER_DP[zoom];
    }
}
