/*
 * Extension properties give OrderListContentFragment its view binding: holder asks
 * DefaultViewBindingFactory for it, and rvContent and srlContent read their views through it.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content

import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentOrderListContentBinding
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates FragmentOrderListContentBinding without attaching it to root, and the
 * factory's result is cast back to that type.
 */
val OrderListContentFragment.holder: FragmentOrderListContentBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentOrderListContentBinding.inflate(
            inflater,
            root,
            false
        )
    }

val OrderListContentFragment.rvContent: RecyclerView
    get() = holder.rvContent

val OrderListContentFragment.srlContent: SmartRefreshLayout4PreLoad
    get() = holder.srlContent
