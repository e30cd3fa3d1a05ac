// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn and no tile or style server is reached; how the tile store may be used.
package com.mapbox.maps;

public enum TileStoreUsageMode {
    DISABLED,
    READ_ONLY,
    READ_AND_UPDATE
}
