/*
 * Maps an order status code to a pair of resource ids, a background drawable first and a text
 * color second, for styling that status.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.order

import android.util.Pair

import com.zalnonex.app.pandah4a.R

object BusinessRobotOrder {
    /**
     * Returns the background drawable and text color for an order status.
     */
    fun getOrderStatusStyle(orderStatusNew: Int): Pair<Int, Int> {
        // Several codes share one style. Any code not listed, including negative ones, falls to
        // the else branch; for example, 4 gives bg_rect_fff099_radius_2 with theme_font.
        return when (orderStatusNew) {
            3,
            15,
            17,
            22,
            25,
            -> Pair(R.drawable.bg_rect_fffbe6_radius_2, R.color.c_faad14)

            6,
            7,
            26,
            -> Pair(R.drawable.bg_rect_2752c41a_radius_2, R.color.c_52c41a)

            // Code 8 alone has its own background but keeps the default theme_font color.
            8 -> Pair(R.drawable.bg_rect_f0f0f0_radius_2, R.color.theme_font)

            else -> Pair(R.drawable.bg_rect_fff099_radius_2, R.color.theme_font)
        }
    }

}
