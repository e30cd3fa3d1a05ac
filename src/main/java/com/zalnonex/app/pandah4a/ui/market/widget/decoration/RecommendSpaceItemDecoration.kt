package com.zalnonex.app.pandah4a.ui.market.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixrotix.panda.android.lib.tool.DisplayUtils

/**
 * Spaces the two-column recommend cards (stores, goods) of a grid or staggered list: 8dp at the
 * outer edges and between the columns, 8dp under each card. Rows that take the full width
 * (headers, modules) keep no offsets.
 */
class RecommendSpaceItemDecoration : RecyclerView.ItemDecoration() {

    private val space = DisplayUtils.dpToPx(8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanIndex: Int
        when (val params = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> {
                if (params.isFullSpan) return
                spanIndex = params.spanIndex
            }
            is GridLayoutManager.LayoutParams -> {
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                if (params.spanSize >= spanCount) return
                spanIndex = params.spanIndex
            }
            else -> return
        }
        outRect.left = if (spanIndex == 0) space else space / 2
        outRect.right = if (spanIndex == 0) space / 2 else space
        outRect.bottom = space
    }
}
