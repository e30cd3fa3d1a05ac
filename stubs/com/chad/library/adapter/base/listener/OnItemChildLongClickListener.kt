// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): listener.OnItemChildLongClickListener, told when a registered child view of a row was long-pressed (true consumes it).
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemChildLongClickListener {
    fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean
}
