package com.zalnonex.app.pandah4a.ui.market.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the horizontal strip of category names whose tabs are all [itemWidth] wide: when the tabs
 * don't fill the strip, the spare width is shared out as equal left and right offsets so they
 * spread over it; when they fill or overflow it, no offsets are added and the strip scrolls.
 */
class ChannelCategoryNameItemDecoration(private val itemWidth: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        val available = parent.width - parent.paddingLeft - parent.paddingRight
        if (count <= 0 || available <= 0) {
            return
        }
        val spare = available - itemWidth * count
        if (spare <= 0) {
            return
        }
        val side = spare / (count * 2)
        outRect.left = side
        outRect.right = side
    }
}
