// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; told when the map controller is ready.
package com.naver.maps.map;

public interface OnMapReadyCallback {

    void onMapReady(NaverMap naverMap);
}
