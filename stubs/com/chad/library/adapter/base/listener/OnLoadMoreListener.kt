// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): listener.OnLoadMoreListener, asked for the next page.
package com.chad.library.adapter.base.listener

fun interface OnLoadMoreListener {
    fun onLoadMore()
}
