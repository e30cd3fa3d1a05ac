/*
 * Gives the fragment a binding property that fetches its binding from ViewBindingHelper, passing a
 * factory that inflates the list layout whenever the helper needs to create one.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentBargainProductListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBargainProductListBinding {
    // False keeps the inflated view out of the container, leaving it to the fragment framework to
    // add it.
    return FragmentBargainProductListBinding.inflate(inflater, container, false)
}

val BargainProductListFragment.binding: FragmentBargainProductListBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater, container ->
        inflateFragmentBinding(inflater, container)
    }
