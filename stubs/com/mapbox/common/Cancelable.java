// Stand-in for the Mapbox Maps SDK v10/v11 and Mapbox Common (com.mapbox.maps:android is not served on
// Maven Central). Nothing is drawn and no tile or style server is reached; a handle that stops what it was returned for.
package com.mapbox.common;

public interface Cancelable {

    void cancel();
}
