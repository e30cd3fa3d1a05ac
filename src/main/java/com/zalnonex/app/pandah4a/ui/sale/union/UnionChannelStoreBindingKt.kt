/*
 * Exposes this fragment's view binding as an extension property and hands creation to
 * ViewBindingHelper, with an inflate lambda that does not attach the view to its container.
 */
package com.zalnonex.app.pandah4a.ui.sale.union

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.FragmentUnionChannelStoreBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val UnionChannelStoreFragment.storeBinding: FragmentUnionChannelStoreBinding
    get() = ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater: LayoutInflater, container: ViewGroup? ->
        FragmentUnionChannelStoreBinding.inflate(inflater, container, false)
    }
