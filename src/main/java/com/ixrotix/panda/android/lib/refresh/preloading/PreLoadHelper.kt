/*
 * Finds the last visible adapter position of a RecyclerView for whichever layout manager it uses.
 */
package com.ixrotix.panda.android.lib.refresh.preloading

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class PreLoadHelper {
    fun getLastVisiblePosition(rvContent: RecyclerView?): Int {
        // A null view yields NO_POSITION, and so does a view without a layout manager, through the
        // else branch.
        rvContent ?: return RecyclerView.NO_POSITION
        // Any other kind of manager falls back to its last item index, itemCount minus one, which
        // is -1 for an empty adapter.
        return when(val layoutManager = rvContent.layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                // Staggered grids report one last position per span, so the largest is taken; for
                // example, spans ending at 7 and 9 give 9.
                val into = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(into)
                getMaxPosition(into)
            }
            else -> layoutManager?.itemCount?.minus(1)?: RecyclerView.NO_POSITION
        }
    }

    private fun getMaxPosition(positions: IntArray): Int {
        var maxPosition = Int.MIN_VALUE
        for (position in positions) {
            maxPosition = maxPosition.coerceAtLeast(position)
        }
        return maxPosition
    }
}
