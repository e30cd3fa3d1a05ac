// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): listener.OnItemClickListener, told when a row was tapped.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit
}
