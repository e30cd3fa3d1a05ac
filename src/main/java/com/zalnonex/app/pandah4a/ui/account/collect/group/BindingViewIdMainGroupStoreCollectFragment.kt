/*
 * Extension properties give GroupStoreCollectFragment typed access to its views. They use
 * FragmentTakeoutStoreCollectBinding, the same layout the takeout fragment uses, so the two
 * screens share the same recycler and refresh views.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.group

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentTakeoutStoreCollectBinding
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The binding comes from DefaultViewBindingFactory for this fragment; the lambda inflates it
 * without attaching it to root.
 */
val GroupStoreCollectFragment.binding: FragmentTakeoutStoreCollectBinding
  get() = DefaultViewBindingFactory.instance.getBindingHolder<FragmentTakeoutStoreCollectBinding>(this) {
    inflater, root ->
    FragmentTakeoutStoreCollectBinding.inflate(inflater, root, false)
  }

val GroupStoreCollectFragment.rvCollect: RecyclerView
  get() = binding.rvCollect

val GroupStoreCollectFragment.srlRefresh: SmartRefreshLayout4PreLoad
  get() = binding.srlRefresh
