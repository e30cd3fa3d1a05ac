/*
 * Extension properties give CategoryStoreListFragment typed access to the views in
 * FragmentCategoryStoreListBinding, and each property reads through holder.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentCategoryStoreListBinding
import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The binding is requested for this fragment with a lambda that inflates it without attaching it
 * to root; the cast throws ClassCastException if another binding type is returned.
 */
val CategoryStoreListFragment.holder: FragmentCategoryStoreListBinding
  get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
    FragmentCategoryStoreListBinding.inflate(inflater, root, false)
  }

val CategoryStoreListFragment.ivFilterSort: ImageView
  get() = holder.ivFilterSort

val CategoryStoreListFragment.rvContent: RecyclerView
  get() = holder.rvContent

val CategoryStoreListFragment.rvFilterSort: RecyclerView
  get() = holder.rvFilterSort

val CategoryStoreListFragment.splCategory: SearchPanelLayout
  get() = holder.splCategory

/**
 * This is the pre-loading refresh layout type, not the plain SmartRefreshLayout used on the
 * landing activity.
 */
val CategoryStoreListFragment.srlRefresh: SmartRefreshLayout4PreLoad
  get() = holder.srlRefresh
