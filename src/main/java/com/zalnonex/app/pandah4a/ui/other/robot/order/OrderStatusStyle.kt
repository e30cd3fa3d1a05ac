/*
 * Maps an order status code to the tag background drawable and text colour used to draw it,
 * returned as an android.util.Pair of resource ids.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.order

import android.util.Pair
import app.resources3.DrawableIds
import app.resources3.ResourceIds

object OrderStatusStyle {

    /**
     * Returns the tag background drawable and text color for an order status.
     */
    fun getStatusStyle(status: Int): Pair<Int, Int> {
        return when (status) {
            3, 15, 17, 22 ->
                return Pair(DrawableIds.bg_rect_fffbe6_radius_2, ResourceIds.c_faad14)

            6, 7, 26 ->
                return Pair(DrawableIds.bg_rect_2752c41a_radius_2, ResourceIds.c_52c41a)

            8 ->
                return Pair(DrawableIds.bg_rect_f0f0f0_radius_2, ResourceIds.theme_font)

            // Status 25 gets the same pair as 3, 15, 17 and 22. Any code not listed, including
            // negative ones, falls to the else default.
            25 ->
                return Pair(DrawableIds.bg_rect_fffbe6_radius_2, ResourceIds.c_faad14)

            else ->
                return Pair(DrawableIds.bg_rect_fff099_radius_2, ResourceIds.theme_font)
        }
    }

}
