// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; a source of the user's location.
package com.naver.maps.map;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
