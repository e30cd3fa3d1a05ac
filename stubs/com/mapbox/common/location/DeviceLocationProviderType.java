// Stand-in for Mapbox Common location (com.mapbox.common:common is not served on Maven Central): no
// device location is read here, the kinds of device location provider.
package com.mapbox.common.location;

public enum DeviceLocationProviderType {
    BEST,
    ANDROID,
    GOOGLE_PLAY_SERVICES
}
