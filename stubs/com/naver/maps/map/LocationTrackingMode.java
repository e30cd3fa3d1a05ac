// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; how the camera follows the user's location.
package com.naver.maps.map;

public enum LocationTrackingMode {
    None,
    NoFollow,
    Follow,
    Face
}
