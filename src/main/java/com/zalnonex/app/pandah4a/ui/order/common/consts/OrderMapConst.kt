/*
 * Holds shared order map constants: a default map style and integer distance unit types.
 */
package com.zalnonex.app.pandah4a.ui.order.common.consts

interface OrderMapConst {

    companion object {

        const val MAP_DEFAULT_STYLE = "mapbox://styles/mapbox/streets-v12"

        const val UNIT_TYPE_KM = 0

        const val UNIT_TYPE_MILES = 1

        const val UNIT_TYPE_METRES = 2

        /**
         * Keyed by the UNIT_TYPE values, e.g. 1 maps to "mile".
         */
        val DISTANCE_UNIT_VALUE = mapOf(
            Pair(UNIT_TYPE_KM, "km"),
            Pair(UNIT_TYPE_MILES, "mile"),
            Pair(UNIT_TYPE_METRES, "m")
        )
    }
}
