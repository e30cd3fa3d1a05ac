/*
 * Exposes the group checkout store layout's views as extension properties on
 * GroupCheckoutStoreFragment. Each one reads holder, which gets this fragment's binding from
 * DefaultViewBindingFactory with a lambda that inflates FragmentGroupCheckoutStoreBinding
 * unattached, then casts the result.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.store

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentGroupCheckoutStoreBinding
import com.zalnonex.app.pandah4a.widget.ClearEditText
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
@Description: Binding GroupCheckoutStoreFragment ViewId
 */

val GroupCheckoutStoreFragment.holder: FragmentGroupCheckoutStoreBinding
	get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
		FragmentGroupCheckoutStoreBinding.inflate(inflater, root, false)
	}

val GroupCheckoutStoreFragment.etSearch: ClearEditText
	get() = holder.etSearch
val GroupCheckoutStoreFragment.ivScan: ImageView
	get() = holder.ivScan
val GroupCheckoutStoreFragment.rvStore: RecyclerView
	get() = holder.rvStore
/**
 * Typed as SmartRefreshLayout4PreLoad, so refresh and paging calls on it follow that library
 * class.
 */
val GroupCheckoutStoreFragment.srlStore: SmartRefreshLayout4PreLoad
	get() = holder.srlStore
