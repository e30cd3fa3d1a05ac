package com.zalnonex.app.pandah4a.ui.market.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the horizontal shortcut grid of the market store page, whose cells are all [itemWidth]
 * wide: the callers size a cell so that 5.4 of them fit the strip with the width they leave over,
 * and that spare width is shared out as equal left and right offsets per cell, so 5.4 spaced
 * cells span the strip and the cut-off one shows there is more to scroll.
 */
class MarketStoreShortcutItemDecoration(private val itemWidth: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val available = parent.width - parent.paddingLeft - parent.paddingRight
        val spare = available - itemWidth * VISIBLE_CELLS
        if (available <= 0 || spare <= 0) {
            return
        }
        val side = (spare / VISIBLE_CELLS / 2).toInt()
        outRect.left = side
        outRect.right = side
    }

    private companion object {
        const val VISIBLE_CELLS = 5.4f
    }
}
