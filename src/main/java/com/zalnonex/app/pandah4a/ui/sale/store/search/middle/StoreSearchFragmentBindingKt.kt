/*
 * Builds the view binding for StoreSearchFragment: a private helper inflates
 * FragmentStoreSearchBinding, and the extension function passes that helper to ViewBindingHelper's
 * createBinding for this fragment.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.middle

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentStoreSearchBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passes false for attachToParent, so the inflater does not add the root view to the container.
 */
private fun inflateStoreSearchBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
): FragmentStoreSearchBinding = FragmentStoreSearchBinding.inflate(inflater, container, false)

/**
 * [StoreSearchFragment] 的 [FragmentStoreSearchBinding]
 */
fun StoreSearchFragment.getStoreSearchBinding(): FragmentStoreSearchBinding {
    return ViewBindingHelper.getInstanceLazy().createBinding(this)
    { i: LayoutInflater, p: ViewGroup? ->
        inflateStoreSearchBinding(
            i,
            p
        )
    }
}
