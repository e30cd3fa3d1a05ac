// Stand-in for Mapbox Common location (com.mapbox.common:common is not served on Maven Central): no
// device location is read here, an error from the location service.
package com.mapbox.common.location;

public class LocationError {

    private final String message;

    public LocationError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
