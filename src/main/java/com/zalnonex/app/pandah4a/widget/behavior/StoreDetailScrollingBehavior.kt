/*
 * Scrolling-view behavior that can be switched off. While it is disabled, app bar movements no
 * longer reposition the content view, and requests to bring a child rectangle on screen are
 * declined. It starts enabled.
 */
package com.zalnonex.app.pandah4a.widget.behavior

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class StoreDetailScrollingBehavior(
    context: Context?,
    attrs: AttributeSet?,
) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    private var enabled = true

    fun setScrollingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return if (enabled) {
            super.onDependentViewChanged(parent, child, dependency)
        } else {
            // Returning false reports that the child's position was not changed.
            false
        }
    }

    override fun onRequestChildRectangleOnScreen(parent: CoordinatorLayout, child: View, rectangle: Rect, immediate: Boolean): Boolean {
        return if (enabled) {
            super.onRequestChildRectangleOnScreen(parent, child, rectangle, immediate)
        } else {
            false
        }
    }
}
