/*
 * Builds the view binding for StoreSearchResultFragment: a private helper inflates
 * FragmentStoreSearchResultBinding, and the extension function passes that helper to
 * ViewBindingHelper's createBinding for this fragment.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.result

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentStoreSearchResultBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passes false for attachToParent, so the inflater does not add the root view to the container.
 */
private fun inflateStoreSearchResultBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
): FragmentStoreSearchResultBinding = FragmentStoreSearchResultBinding.inflate(inflater, container, false)

/**
 * [StoreSearchResultFragment] 的 [FragmentStoreSearchResultBinding]
 */
fun StoreSearchResultFragment.getStoreSearchResultBinding(): FragmentStoreSearchResultBinding {
    return ViewBindingHelper.getInstanceLazy().createBinding(this)
    { i: LayoutInflater, p: ViewGroup? ->
        inflateStoreSearchResultBinding(i, p)
    }
}
