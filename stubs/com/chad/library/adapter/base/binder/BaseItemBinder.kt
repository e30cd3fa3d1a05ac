// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): binder.BaseItemBinder, the part of a BaseBinderAdapter
// that creates and binds the rows of one item class and handles their clicks.
package com.chad.library.adapter.base.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemBinder<T, VH : BaseViewHolder> {

    private val clickViewIds = ArrayList<Int>()
    private val longClickViewIds = ArrayList<Int>()

    internal var _adapter: BaseBinderAdapter? = null
    internal var _context: Context? = null

    /** The adapter this binder was added to. */
    val adapter: BaseBinderAdapter
        get() = checkNotNull(_adapter) { "This binder has not been added to a BaseBinderAdapter" }

    val context: Context
        get() = checkNotNull(_context) { "This binder has no context until its adapter creates a row" }

    /** The adapter's data. */
    val data: MutableList<Any>
        get() = adapter.data

    abstract fun convert(holder: VH, data: T)

    open fun convert(holder: VH, data: T, payloads: List<Any>) {}

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    open fun onFailedToRecycleView(holder: VH): Boolean = false

    open fun onViewAttachedToWindow(holder: VH) {}

    open fun onViewDetachedFromWindow(holder: VH) {}

    open fun onViewRecycled(holder: VH) {}

    /** A row was tapped (when the adapter has no OnItemClickListener). */
    open fun onClick(holder: VH, view: View, data: T, position: Int) {}

    open fun onLongClick(holder: VH, view: View, data: T, position: Int): Boolean = false

    /** A child added with addChildClickViewIds was tapped. */
    open fun onChildClick(holder: VH, view: View, data: T, position: Int) {}

    open fun onChildLongClick(holder: VH, view: View, data: T, position: Int): Boolean = false

    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach { clickViewIds.add(it) }
    }

    fun getChildClickViewIds(): ArrayList<Int> = clickViewIds

    fun addChildLongClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach { longClickViewIds.add(it) }
    }

    fun getChildLongClickViewIds(): ArrayList<Int> = longClickViewIds
}
