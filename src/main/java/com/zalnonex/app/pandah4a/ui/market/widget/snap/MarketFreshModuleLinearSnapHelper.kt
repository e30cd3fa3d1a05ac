/*
 * A LinearSnapHelper that snaps to the child whose center lies closest to the center of the padded
 * area along the scroll axis. The one exception is adapter position 0, which wins whenever more
 * than half of both its width and its height are visible. findSnapView picks the vertical helper
 * first, then the horizontal one, and returns null for a manager that scrolls neither way. Each
 * helper is cached and rebuilt when the layout manager changes.
 */
package com.zalnonex.app.pandah4a.ui.market.widget.snap

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class MarketFreshModuleLinearSnapHelper : LinearSnapHelper() {

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper?
    ): View? {
        val childCount = layoutManager.childCount
        // Returns null when nothing is attached or no helper exists.
        if (childCount == 0 || helper == null) return null

        var closestChild: View? = null
        // With startAfterPadding 16 and totalSpace 300 the center is 166.
        val center = helper.startAfterPadding + helper.totalSpace / 2

        var absClosest = Int.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            // Only the first attached child is tested, and only when it is adapter position 0.
            if (i == 0 && child != null && layoutManager.getPosition(child) == 0) {
                // 如果第一个Item宽高可见部分都超过一半就直接吸附到第一个
                val rect = Rect()
                // Returns false when the child is fully off screen, and the child then falls
                // through to the distance check.
                if (child.getGlobalVisibleRect(rect)) {
                    val visibleWidth = rect.width()
                    val operationWidth = child.width

                    val visibleHeight = rect.height()
                    val operationHeight = child.height

                    val perW = visibleWidth.toFloat() / operationWidth

                    val perH = visibleHeight.toFloat() / operationHeight

                    // A 200x100 child showing 120x60 gives 0.6 for both and snaps straight to the
                    // first item.
                    if (perW > 0.5f && perH > 0.5f) {
                        return child
                    }
                }
            }

            val childCenter =
                helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
            val absDistance = abs(childCenter - center)

            // The strict comparison keeps the earlier child when two are equally close.
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        // The helper is rebuilt when it was made for a different layout manager or not yet made.
        if (horizontalHelper?.layoutManager != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        if (verticalHelper?.layoutManager != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper
    }

    /**
     * 重写此方法，实现查找最接近列表中心的View
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollVertically()) {
            findCenterView(layoutManager, getVerticalHelper(layoutManager))
        } else {
            if (layoutManager.canScrollHorizontally()) {
                findCenterView(layoutManager, getHorizontalHelper(layoutManager))
            } else {
                null
            }
        }
    }
}
