// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): delegate.BaseMultiTypeDelegate, names the view type of
// each position for a BaseDelegateMultiAdapter and holds the layout of each type.
package com.chad.library.adapter.base.delegate

import android.util.SparseIntArray
import androidx.annotation.LayoutRes

abstract class BaseMultiTypeDelegate<T> {

    private val layouts = SparseIntArray()

    fun addItemType(type: Int, @LayoutRes layoutResId: Int): BaseMultiTypeDelegate<T> {
        layouts.put(type, layoutResId)
        return this
    }

    @LayoutRes
    fun getLayoutId(viewType: Int): Int {
        val layoutId = layouts.get(viewType)
        require(layoutId != 0) { "ViewType: $viewType has no layout; add one with addItemType" }
        return layoutId
    }

    abstract fun getItemType(data: List<T>, position: Int): Int
}
