/*
 * Binds list items through BaseItemBinder while giving each holder its own lifecycle, so per-row
 * LiveData observers follow binding and recycling. Binding moves the holder to STARTED, stores the
 * item as the item view's tag and registers this binder on the holder; when the view attaches, the
 * holder calls bindLiveData with that tag. Recycling clears the tag and drives the holder to
 * DESTROYED, which removes observers that use the holder as owner.
 */
package com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.binder.BaseItemBinder

abstract class BaseLifecycleBinder<T, VH : BaseLifecycleViewHolder>() :
    BaseItemBinder<T, VH>(),
    BaseLifecycleViewHolder.ILiveDataBinder<T, VH> {

    @CallSuper
    open fun bindItem(holder: VH, o: T) {
        // LifecycleRegistry ignores an event whose target state is already current, so repeating
        // these two events here and on attach does nothing extra.
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        holder.itemView.tag = o
        holder.binder = this as BaseLifecycleViewHolder.ILiveDataBinder<Any, BaseLifecycleViewHolder>
    }

    @CallSuper
    override fun convert(holder: VH, o: T, payloads: List<Any>) {
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        holder.itemView.tag = o
        holder.binder = this as BaseLifecycleViewHolder.ILiveDataBinder<Any, BaseLifecycleViewHolder>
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
        // With the tag cleared, an attach before the next bind finds no item, so bindLiveData is
        // skipped.
        holder.itemView.tag = null
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        holder.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

}
