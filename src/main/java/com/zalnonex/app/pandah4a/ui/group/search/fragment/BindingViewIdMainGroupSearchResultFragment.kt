/*
 * Extension properties exposing the refresh layout and RecyclerView of GroupSearchResultFragment's
 * FragmentGroupSearchResultBinding. Both resolve through holder, which requests the binding from
 * DefaultViewBindingFactory and supplies an inflate lambda with attachToRoot false.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentGroupSearchResultBinding
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Typed as SmartRefreshLayout4PreLoad so callers use that subclass's members without a cast.
 */
val GroupSearchResultFragment.srlRefresh: SmartRefreshLayout4PreLoad
    get() = holder.srlRefresh

val GroupSearchResultFragment.rvGoods: RecyclerView
    get() = holder.rvGoods

val GroupSearchResultFragment.holder: FragmentGroupSearchResultBinding
    get() {
        return DefaultViewBindingFactory.getInstance().getBindingHolder(
            this
        ) { inflater: LayoutInflater, parent: ViewGroup? ->
            FragmentGroupSearchResultBinding.inflate(
                inflater,
                parent,
                false
            )
        }
    }
