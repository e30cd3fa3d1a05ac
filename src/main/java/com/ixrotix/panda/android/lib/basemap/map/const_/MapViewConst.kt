/*
 * Fixed string ids for the mark icon, polyline and navigation route sources and layers, shared
 * through the companion.
 */
package com.ixrotix.panda.android.lib.basemap.map.const_

/**
 * The interface Map view const.
 */
interface MapViewConst {
    companion object {
        const val MARK_ICON_LAYER_ID = "mark_icon_layer_id"
        const val MARK_ICON_SOURCE_ID = "mark_icon_source_id"
        const val MARK_ICON_TAG_UNIQUE = "mark_icon_uniqueId"

        const val POLYLINE_LAYER_ID = "polyline_layer_id"
        const val POLYLINE_SOURCE_ID = "polyline_source_id"

        const val NAVIGATION_ROUTE_LAYER_ID = "navigation_route_layer_id"
        const val NAVIGATION_ROUTE_SOURCE_ID = "navigation_route_source_id"

        /**
         * SYMBOL_LAYER_ID has no matching source id here and uses hyphens where the others use
         * underscores.
         */
        const val SYMBOL_LAYER_ID = "symbol-layer-id"
    }
}
