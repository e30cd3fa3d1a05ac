/*
 * Extension properties give GroupStoreOrderListFragment access to its content-layout binding and
 * to the list and refresh views inside it.
 */
package com.zalnonex.app.pandah4a.ui.order.list.group

import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentOrderListContentBinding
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The binding comes from DefaultViewBindingFactory for this fragment; the lambda only inflates,
 * passing false so the view is not attached to root.
 */
val GroupStoreOrderListFragment.holder: FragmentOrderListContentBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentOrderListContentBinding.inflate(inflater, root, false)
    }

val GroupStoreOrderListFragment.rvContent: RecyclerView
    get() {
        // Every read goes through holder, so all three properties use the same binding lookup.
        return holder.rvContent
    }

val GroupStoreOrderListFragment.srlContent: SmartRefreshLayout4PreLoad
    get() {
        return holder.srlContent
    }

/**
 * The fragment's content-layout binding under the name its code reads it by (the same holder).
 */
val GroupStoreOrderListFragment.binding: FragmentOrderListContentBinding
    get() = holder
