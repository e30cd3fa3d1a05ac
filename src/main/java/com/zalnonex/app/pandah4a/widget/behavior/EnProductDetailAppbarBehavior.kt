/*
 * Caps the app bar's upward scroll so that the bar plus the views depending on it exactly fill the
 * parent. The cap is recomputed from measured heights before each layout and applied to every
 * offset the base behavior sets.
 */
package com.zalnonex.app.pandah4a.widget.behavior

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.max

class EnProductDetailAppbarBehavior(
    context: Context?,
    attrs: AttributeSet?,
) : AppBarLayout.Behavior(context, attrs) {

    private var maxOffset = 0

    private fun computeMaxOffset(parent: CoordinatorLayout, child: AppBarLayout) {
        val dependencies = parent.getDependents(child)
        var dependenciesHeight = 0
        dependencies.forEach {
            dependenciesHeight += it.measuredHeight
        }
        // For example, dependents of 1500 and a bar of 800 in a 2000 parent allow 300. Content
        // that fits gives 0, which pins the bar.
        val maxOffset = dependenciesHeight + child.measuredHeight - parent.measuredHeight
        this.maxOffset = max(maxOffset, 0)
    }

    override fun setTopAndBottomOffset(offset: Int): Boolean {
        // With a cap of 300, -450 becomes -300 and -200 is kept.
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
