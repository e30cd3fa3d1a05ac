/*
 * Extension properties give TakeoutStoreCollectFragment typed access to its views. The recycler
 * and the pre-loading refresh layout are read through one holder binding taken from the shared
 * factory.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.takeout

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentTakeoutStoreCollectBinding
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates the layout with attachToRoot false, and the factory returns the binding for
 * this fragment.
 */
val TakeoutStoreCollectFragment.holder: FragmentTakeoutStoreCollectBinding
  get() = DefaultViewBindingFactory.instance.getBindingHolder<FragmentTakeoutStoreCollectBinding>(this) {
    inflater, root ->
    FragmentTakeoutStoreCollectBinding.inflate(inflater, root, false)
  }

val TakeoutStoreCollectFragment.rvCollect: RecyclerView
  get() = holder.rvCollect

val TakeoutStoreCollectFragment.srlRefresh: SmartRefreshLayout4PreLoad
  get() = holder.srlRefresh
