/*
 * Supplies the view binding for StoreProductContainerFragment by inflating
 * FragmentStoreProductContainerBinding without attaching it to its container.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentStoreProductContainerBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStoreProductContainerBinding =
    FragmentStoreProductContainerBinding.inflate(inflater, container, false)

fun StoreProductContainerFragment.getBinding(): FragmentStoreProductContainerBinding {
    // The binding comes from ViewBindingHelper's holder for this fragment, which is handed
    // createBinding as the factory that inflates it.
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::createBinding)
}
