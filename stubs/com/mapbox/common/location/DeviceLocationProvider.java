// Stand-in for Mapbox Common location (com.mapbox.common:common is not served on Maven Central): no
// device location is read here, the device's location source.
package com.mapbox.common.location;

public interface DeviceLocationProvider extends LocationProvider {
}
