/*
 * Binds the views of the channel category list screen to ChannelCategoryListFragment as extension
 * properties. Each one reads holder, which fetches the fragment's binding from
 * DefaultViewBindingFactory with a lambda that inflates FragmentChannelCategoryListBinding
 * unattached. Besides plain views, it exposes an included layout's binding and two library widgets
 * for refreshing and searching.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentChannelCategoryListBinding
import com.zalnonex.app.pandah4a.databinding.LayoutLoadingFailBinding
import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/** 频道 {@link ChannelCategoryListFragment} */
val ChannelCategoryListFragment.holder:FragmentChannelCategoryListBinding get()= DefaultViewBindingFactory.getInstance().getBindingHolder(this){ inflater, root -> FragmentChannelCategoryListBinding.inflate(inflater,root,false)}

val ChannelCategoryListFragment.ivFilterSort:ImageView get()=holder.ivFilterSort

/**
 * Returns the nested LayoutLoadingFailBinding rather than a View, so the failure layout's views
 * are reached through that binding's own fields.
 */
val ChannelCategoryListFragment.loadingFailBinding:LayoutLoadingFailBinding get()=holder.loadingFailBinding

/**
 * Typed only as View, so callers can rely on nothing beyond the generic View API.
 */
val ChannelCategoryListFragment.pbLoadingCategory:View get()=holder.pbLoadingCategory

val ChannelCategoryListFragment.rvContent:RecyclerView get()=holder.rvContent

val ChannelCategoryListFragment.rvFilterSort:RecyclerView get()=holder.rvFilterSort

val ChannelCategoryListFragment.splCategory:SearchPanelLayout get()=holder.splCategory

val ChannelCategoryListFragment.srlContent:SmartRefreshLayout4PreLoad get()=holder.srlContent

val ChannelCategoryListFragment.tvFilterSortCount:TextView get()=holder.tvFilterSortCount
