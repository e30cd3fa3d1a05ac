/*
 * Holds shared string constants for the Mapbox map module: the default map style URI and a marker
 * icon id.
 */
package com.ixrotix.panda.android.lib.map.mapbox.consts

interface MapBoxMapConst {
    companion object {
        const val STYLE_DEFAULT= "mapbox://styles/mapbox/streets-v12"
        const val MARK_ICON_LOCATION_UNIQUEID = "mark_icon_location_uniqueId"
    }
}
