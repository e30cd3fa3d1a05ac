/*
 * Gives StoreHeaderFragment its header view binding through ViewBindingHelper's provider,
 * supplying a factory that inflates FragmentStoreDetailHeaderBinding without attaching it to the
 * parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentStoreDetailHeaderBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) = FragmentStoreDetailHeaderBinding.inflate(inflater, viewGroup, false)

fun StoreHeaderFragment.getBinding(): FragmentStoreDetailHeaderBinding = ViewBindingHelper.Provider.getInstanceLazy().getBindingHolder(this) { inflater, viewGroup -> inflateBinding(inflater, viewGroup) }
