// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): listener.OnItemLongClickListener, told when a row was long-pressed (true consumes it).
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemLongClickListener {
    fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean
}
