/*
 * Smooth scroller that lines up the target item's start edge with the list's start on both axes,
 * moving at a fixed 100 ms per inch.
 */
package com.zalnonex.app.pandah4a.widget.recycleview

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class StartSmoothScroller(val context: Context) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }


    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // This is milliseconds per pixel. At 480 dpi it is about 0.21 ms, so one inch of travel
        // takes 100 ms whatever the density.
        return 100f/displayMetrics.densityDpi
    }

}
