// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): listener.GridSpanSizeLookup, the span of a data row in a grid.
package com.chad.library.adapter.base.listener

import androidx.recyclerview.widget.GridLayoutManager

fun interface GridSpanSizeLookup {
    fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int
}
