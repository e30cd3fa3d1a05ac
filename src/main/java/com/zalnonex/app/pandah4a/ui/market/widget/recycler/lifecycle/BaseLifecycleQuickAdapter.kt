/*
 * Adapter that gives each data row a lifecycle, so LiveData bound to a row lives only while the
 * row is bound and on screen. After the base bind, data rows move to STARTED and get their item
 * stored as the view tag, and the adapter is set as the holder's binder. The holder's attach
 * listener then hands that tag to bindLiveData. Recycling clears the tag and ends the lifecycle,
 * so observers owned by the holder stop receiving updates.
 */
package com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 *
 *@description 携带LifecycleOwner的QuickAdapter
 */
abstract class BaseLifecycleQuickAdapter<T, VH : BaseLifecycleViewHolder> : BaseQuickAdapter<T, VH>,
    BaseLifecycleViewHolder.ILiveDataBinder<T, VH> {

    /**
     * Kept from the constructor; nothing in the code shown reads it.
     */
    @LayoutRes private val layoutResId: Int

    constructor(@LayoutRes layoutResId: Int, list: MutableList<T>? = null) : super(layoutResId, list) {
        this.layoutResId = layoutResId
    }

    @CallSuper
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // 空布局、头部、尾部、加载更多这几种特殊类型不绑定生命周期
        if (!listOf(
                268436821,
                268435729,
                268436275,
                268436002
            ).contains(holder.itemViewType)
        ) {
            holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
            // Adapter positions count header rows, so subtracting headerLayoutCount gives the data
            // index; with one header, position 3 maps to item 2.
            holder.itemView.tag = getItem(position - headerLayoutCount)
            holder.binder = this as BaseLifecycleViewHolder.ILiveDataBinder<Any, BaseLifecycleViewHolder>
        }
    }

    @CallSuper
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @CallSuper
    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        // The tag is cleared before the lifecycle ends, so a recycled view that is attached again
        // does not rebind stale data.
        holder.itemView.tag = null
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

}
