package com.zalnonex.app.pandah4a.ui.order.checkout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets up a list: its layout manager, item animator and adapter.
 */
class RecyclerViewHelper(private val context: Context) {

    fun setScrollVertical(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Rows change without the default add/change/remove animations.
     */
    fun setNoAnimator(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
    }

    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }
}
