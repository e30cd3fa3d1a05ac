/*
 * Gives StoreFullProductFragment a binding() accessor that fetches its view binding from
 * ViewBindingHelper's holder, passing a lambda that inflates the layout without attaching it to
 * the parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.full

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.FragmentStoreFullProductBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateFragmentBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentStoreFullProductBinding =
    FragmentStoreFullProductBinding.inflate(inflater, group, false)

fun StoreFullProductFragment.binding(): FragmentStoreFullProductBinding {
    val binding: ViewBinding = ViewBindingHelper.instanceLazy.getBindingHolder(this) { inflater, group ->
        inflateFragmentBinding(inflater, group)
    }
    // The holder hands back a plain ViewBinding, so this cast depends on the holder having been
    // built by the lambda above.
    return binding as FragmentStoreFullProductBinding
}
