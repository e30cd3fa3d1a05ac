// Stand-in for Mapbox Common location (com.mapbox.common:common is not served on Maven Central): no
// device location is read here, a source of locations.
package com.mapbox.common.location;

import com.mapbox.common.Cancelable;

public interface LocationProvider {

    void addLocationObserver(LocationObserver observer);

    void removeLocationObserver(LocationObserver observer);

    Cancelable getLastLocation(GetLocationCallback callback);
}
