/*
 * ViewHolder that is its own LifecycleOwner, with a lifecycle that follows its item view's window
 * attachment. Binders and adapters start the lifecycle and store the item in the view tag. Each
 * attach restarts the lifecycle and calls the registered binder with that tag. Each detach drives
 * the lifecycle to DESTROYED.
 */
package com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 *@description 携带LifecycleRegistry的ViewHolder
 */
class BaseLifecycleViewHolder : BaseViewHolder, LifecycleOwner {

    /**
     * Set by the adapter or binder during binding; while it is null, attaching binds nothing.
     */
    var binder: ILiveDataBinder<Any, in BaseLifecycleViewHolder>? = null
    private val lifecycleRegistry: LifecycleRegistry

    constructor(itemView: View) : super(itemView) {
        TrackInstrument.trackViewOnClick(BaseLifecycleViewHolder::class.java, itemView)
        lifecycleRegistry = LifecycleRegistry(this)
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(v: View) {
                TrackInstrument.trackViewOnClick(javaClass, v)
                // Assigning STARTED steps the registry up through CREATED before LiveData is
                // bound, so new observers become active at once.
                lifecycle.currentState = Lifecycle.State.STARTED
                v.tag?.let { binder?.bindLiveData(this@BaseLifecycleViewHolder, it) }
            }

            override fun onViewDetachedFromWindow(v: View) {
                TrackInstrument.trackViewOnClick(javaClass, v)
                // Stopping and then destroying on every detach drops observers owned by this
                // holder, and the next attach registers them again.
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            }
        })
    }

    override val lifecycle: LifecycleRegistry get() = lifecycleRegistry

    interface ILiveDataBinder<T, VH : BaseLifecycleViewHolder> {
        fun bindLiveData(holder: VH, item: T)
    }
}
