/*
 * Caps how far the app bar may scroll up so that the store menu list stays on screen. The cap is
 * recomputed from measured heights on every layout pass, then enforced on every offset the base
 * behavior applies.
 */
package com.zalnonex.app.pandah4a.widget.behavior

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import app.resources3.ViewIds

class EnAppbarBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    private var maxOffset = 0

    private fun computeMaxOffset(parent: CoordinatorLayout, child: AppBarLayout) {
        val menuView = parent.findViewById<RecyclerView>(ViewIds.rv_en_store_home_menu)
        val navHeight = parent.measuredHeight
        // For example, a scroll range of 600, a parent of 1800 and a menu of 1500 give 300. A
        // negative result becomes 0, which keeps the bar at offset 0.
        maxOffset = child.totalScrollRange - navHeight + menuView.measuredHeight
        if (maxOffset < 0) maxOffset = 0
    }

    override fun setTopAndBottomOffset(offset: Int): Boolean {
        // With a cap of 300, an offset of -450 becomes -300 and -200 passes through unchanged.
        return if (maxOffset <= abs(offset)) {
            super.setTopAndBottomOffset(-maxOffset)
        } else {
            super.setTopAndBottomOffset(offset)
        }
    }

    override fun onLayoutChild(parent: CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int): Boolean {
        computeMaxOffset(parent, abl)
        return super.onLayoutChild(parent, abl, layoutDirection)
    }
}
