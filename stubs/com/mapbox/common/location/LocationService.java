// Stand-in for Mapbox Common location (com.mapbox.common:common is not served on Maven Central): no
// device location is read here, hands out device location providers.
package com.mapbox.common.location;

import com.mapbox.bindgen.Expected;

public interface LocationService {

    Expected<LocationError, DeviceLocationProvider> getDeviceLocationProvider(DeviceLocationProviderType type,
                                                                             LocationProviderRequest request,
                                                                             boolean allowUserDefined);
}
