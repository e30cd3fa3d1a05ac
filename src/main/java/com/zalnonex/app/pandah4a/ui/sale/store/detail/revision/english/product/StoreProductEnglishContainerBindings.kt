/*
 * Supplies the view binding for StoreProductEnglishContainerFragment: the public extension hands
 * the fragment and a layout-inflating lambda to ViewBindingHelper and returns whatever binding it
 * creates.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentStoreProductEnglishContainerBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates with attachToParent false, so the binding's root is not added to viewGroup here.
 */
private inline fun inflate(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup?
): FragmentStoreProductEnglishContainerBinding {
    return FragmentStoreProductEnglishContainerBinding.inflate(layoutInflater, viewGroup, false)
}

fun StoreProductEnglishContainerFragment.getBinding(): FragmentStoreProductEnglishContainerBinding {
    return ViewBindingHelper.getInstanceLazy()
        .createBinding(this) { layoutInflater: LayoutInflater, viewGroup: ViewGroup? ->
            inflate(layoutInflater, viewGroup)
        }
}
