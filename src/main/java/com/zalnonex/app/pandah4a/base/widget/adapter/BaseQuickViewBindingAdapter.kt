/*
 * Adapts BaseQuickAdapter to ViewBinding. Views are not inflated from a layout resource, so the
 * super constructor gets 0. Each holder is built from a binding the subclass creates, and the
 * holder keeps that binding so bind code can reach views directly.
 */
package com.zalnonex.app.pandah4a.base.widget.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * ViewBinding 适配器
 *
 * @param T         泛型，数据 data
 * @param VB        泛型，布局View
 *
 */
abstract class BaseQuickViewBindingAdapter<T,VB:ViewBinding> :
    BaseQuickAdapter<T, BaseQuickViewBindingAdapter.BaseViewBindingHolder<VB>>(0) {

    open class BaseViewBindingHolder<VB : ViewBinding>(val binding: VB) :
        BaseViewHolder(binding.root)

    abstract fun onCreateViewBinding(
        parent: ViewGroup?,
        viewType: Int
    ): VB

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<VB> {

        val viewHolder = BaseViewBindingHolder(onCreateViewBinding(parent, viewType))
        // Without this call the adapter's item click and long-click listeners would not reach
        // holders built here.
        bindViewClickListener(viewHolder, viewType)

        return viewHolder

    }

}
