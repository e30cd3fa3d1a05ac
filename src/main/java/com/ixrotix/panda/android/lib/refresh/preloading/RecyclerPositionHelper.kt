/*
 * Returns the adapter position of the last visible item in a RecyclerView, whatever layout manager
 * it uses, and returns -1 for a null view. Staggered grids report one position per span, so the
 * largest is taken. Any other layout manager is treated as if its last item were visible.
 */
package com.ixrotix.panda.android.lib.refresh.preloading

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.max

class RecyclerPositionHelper {
    fun findLastVisiblePosition(recyclerView: RecyclerView?): Int {
        if (recyclerView == null) {
            return -1
        }
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            return layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is GridLayoutManager) {
            return layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Each slot holds one span's last visible position. For example, spans reporting [17,
            // 19, 18] give 19.
            val lastPositions = layoutManager.findLastVisibleItemPositions(IntArray(layoutManager.spanCount))
            return maxOf(lastPositions)
        }

        // A null layout manager or one with no items gives -1.
        return (layoutManager?.itemCount ?: 0) - 1
    }

    private fun maxOf(a: IntArray): Int {
        // An empty array returns Int.MIN_VALUE.
        var into = Int.MIN_VALUE
        for (i in a.indices) {
            into = max(into, a[i])
        }
        return into
    }
}
