// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn and no tile or style server is reached; a click handler added to the map; it is kept, and no click
// happens without a rendered map.
package com.mapbox.maps

import com.mapbox.geojson.Point

class CoordinateInfo(val coordinate: Point, val isOnSurface: Boolean)

class InteractionContext(val coordinateInfo: CoordinateInfo, val screenCoordinate: ScreenCoordinate)

class ClickInteraction private constructor(val handler: (InteractionContext) -> Boolean) {

    /** Hands a click to the handler; true when the handler consumed it. */
    fun dispatch(context: InteractionContext): Boolean = handler(context)

    companion object {
        @JvmStatic
        fun map(handler: (InteractionContext) -> Boolean): ClickInteraction = ClickInteraction(handler)
    }
}
