// Stand-in for Mapbox Common location (com.mapbox.common:common is not served on Maven Central): no
// device location is read here, the answer of getLastLocation.
package com.mapbox.common.location;

public interface GetLocationCallback {

    void run(Location location);
}
