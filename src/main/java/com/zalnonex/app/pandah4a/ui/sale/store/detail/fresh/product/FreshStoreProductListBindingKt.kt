/*
 * Exposes the product list fragment's view binding through ViewBindingHelper, supplying a factory
 * that inflates FragmentFreshStoreProductListBinding from the given inflater and container.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentFreshStoreProductListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val FreshStoreProductListFragment.productListBinding: FragmentFreshStoreProductListBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, container ->
        inflateProductListBinding(inflater, container)
    }

private fun inflateProductListBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
): FragmentFreshStoreProductListBinding {
    // Passing false keeps the root detached from container, which only supplies layout params.
    return FragmentFreshStoreProductListBinding.inflate(inflater, container, false)
}
