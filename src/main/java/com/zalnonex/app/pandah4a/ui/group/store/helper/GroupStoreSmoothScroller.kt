/*
 * Smooth scroller that brings a target view to the start edge of the list and then shifts it by a
 * settable pixel offset. Both snap preferences are forced to SNAP_TO_START, so the start branch of
 * calculateDtToFit is the one normally used. setOffset must run before the scroll starts for the
 * offset to apply.
 */
package com.zalnonex.app.pandah4a.ui.group.store.helper

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class GroupStoreSmoothScroller @JvmOverloads constructor(
    context: Context?,
) : LinearSmoothScroller(context) {

    private var offset: Int = 0

    /**
     * 设置偏移量
     *
     * @param offset
     */
    fun setOffset(offset: Int) {
        this.offset = offset
    }

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int,
    ): Int {
        return when (snapPreference) {
            // Example: boxStart 0, viewStart 500 and offset 100 give -400, so the view stops 100
            // px past the start edge instead of flush with it.
            SNAP_TO_START -> boxStart - viewStart + offset
            SNAP_TO_END -> (boxEnd - viewEnd) - offset
            SNAP_TO_ANY -> if (viewStart >= boxStart) {
                if (viewEnd <= boxEnd) {
                    0
                } else {
                    (boxEnd - viewEnd) - offset
                }
            } else {
                boxStart - viewStart + offset
            }
            else -> 0
        }
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
