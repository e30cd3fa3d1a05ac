// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). How far
// apart two nodes are at a zoom level; nodes closer than the threshold are clustered.
package com.naver.maps.map.clustering;

public interface DistanceStrategy {

    double getDistance(int zoom, Node node1, Node node2);
}
