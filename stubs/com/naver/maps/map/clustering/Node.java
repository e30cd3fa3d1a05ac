// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). A node of
// the clusterer's tree (a cluster or a leaf) at its web Mercator position.
package com.naver.maps.map.clustering;

import com.naver.maps.geometry.WebMercatorCoord;

public abstract class Node {

    public abstract WebMercatorCoord getCoord();
}
