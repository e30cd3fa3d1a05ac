package com.zalnonex.app.pandah4a.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * The store detail header's app bar behaviour, whose scrolling the page can switch off (like
 * [StoreDetailScrollingBehavior] for the content below it).
 */
class StoreDetailHeaderBehavior(
    context: Context?,
    attrs: AttributeSet?,
) : AppBarLayout.Behavior(context, attrs) {

    /**
     * While disabled, the header neither follows nested scrolls nor can be dragged.
     */
    private var enabled = true

    init {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = enabled
        })
    }

    fun setScrollingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * A locked header does not scroll.
     */
    fun setHeaderLocked(locked: Boolean) {
        setScrollingEnabled(!locked)
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean {
        return enabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }
}
