// Stand-in for Mapbox Common location (com.mapbox.common:common is not served on Maven Central): no
// device location is read here, told about new locations.
package com.mapbox.common.location;

import java.util.List;

public interface LocationObserver {

    void onLocationUpdateReceived(List<Location> locations);
}
