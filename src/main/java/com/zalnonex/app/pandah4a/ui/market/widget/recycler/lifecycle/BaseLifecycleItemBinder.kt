/*
 * Keeps each item view holder's lifecycle in step with the adapter's callbacks. Binding or
 * attaching moves it through create and start, and recycling moves it through stop and destroy.
 * Binding also stores the item in the view's tag and passes this binder to the holder, cast to the
 * holder's untyped binder interface.
 */
package com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle

import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.binder.BaseItemBinder

abstract class BaseLifecycleItemBinder<T, VH : BaseLifecycleViewHolder> : BaseItemBinder<T, VH>(), BaseLifecycleViewHolder.ILiveDataBinder<T, VH> {
    override fun convert(holder: VH, data: T) {
        // Create must come before start, since lifecycle states advance one step at a time. Both
        // events are resent on every bind, including the payload variant below.
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        holder.itemView.tag = data
        @Suppress("UNCHECKED_CAST")
        holder.binder = this as BaseLifecycleViewHolder.ILiveDataBinder<Any, BaseLifecycleViewHolder>
    }

    override fun convert(holder: VH, data: T, payloads: List<Any>) {
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        holder.itemView.tag = data
        @Suppress("UNCHECKED_CAST")
        holder.binder = this as BaseLifecycleViewHolder.ILiveDataBinder<Any, BaseLifecycleViewHolder>
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        // The tag is cleared and stop is sent before destroy, so a recycled view holds no stale
        // item and steps back down through each state.
        holder.itemView.tag = null
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
