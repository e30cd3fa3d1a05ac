/*
 * Provides this fragment's view binding by asking the shared ViewBindingHelper instance for its
 * binding holder and supplying a factory that inflates the revision layout into the given root
 * without attaching it.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.FragmentStoreDetailRevisionBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?,
): FragmentStoreDetailRevisionBinding {
    // Passing false keeps the inflated view out of the parent, which is then used only for layout
    // parameters; the caller attaches the root itself.
    return FragmentStoreDetailRevisionBinding.inflate(inflater, parent, false)
}

fun StoreDetailRevisionFragment.getBinding(): FragmentStoreDetailRevisionBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, root ->
        inflateBinding(inflater, root)
    }
}
