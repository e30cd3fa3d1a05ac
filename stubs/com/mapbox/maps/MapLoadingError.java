// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn and no tile or style server is reached; an error while loading the map; none occurs here.
package com.mapbox.maps;

public final class MapLoadingError {

    private final String message;

    public MapLoadingError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
