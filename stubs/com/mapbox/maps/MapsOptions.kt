// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn and no tile or style server is reached; the map options kept on MapboxOptions.
package com.mapbox.maps

import com.mapbox.common.MapboxOptions

class MapsOptions internal constructor() {
    var tileStoreUsageMode: TileStoreUsageMode = TileStoreUsageMode.READ_AND_UPDATE
}

private val sharedMapsOptions = MapsOptions()

val MapboxOptions.mapsOptions: MapsOptions
    get() = sharedMapsOptions
