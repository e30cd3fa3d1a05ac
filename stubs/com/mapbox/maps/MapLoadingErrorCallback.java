// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn and no tile or style server is reached; told about map loading errors.
package com.mapbox.maps;

public interface MapLoadingErrorCallback {

    void run(MapLoadingError error);
}
