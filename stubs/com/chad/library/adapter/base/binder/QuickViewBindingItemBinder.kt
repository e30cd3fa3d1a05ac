// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): binder.QuickViewBindingItemBinder, an item binder whose
// rows come from a ViewBinding, held by a BinderVBHolder that keeps the binding.
package com.chad.library.adapter.base.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class QuickViewBindingItemBinder<T, VB : ViewBinding> :
    BaseItemBinder<T, QuickViewBindingItemBinder.BinderVBHolder<VB>>() {

    open class BinderVBHolder<VB : ViewBinding>(val viewBinding: VB) : BaseViewHolder(viewBinding.root)

    abstract fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderVBHolder<VB> =
        BinderVBHolder(onCreateViewBinding(LayoutInflater.from(parent.context), parent, viewType))
}
