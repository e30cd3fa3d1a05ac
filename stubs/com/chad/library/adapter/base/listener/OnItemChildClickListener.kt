// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): listener.OnItemChildClickListener, told when a registered child view of a row was tapped.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit
}
