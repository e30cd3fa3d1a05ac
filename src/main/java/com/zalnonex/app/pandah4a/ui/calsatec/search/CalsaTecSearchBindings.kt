/*
 * Gives the search fragment its view binding from ViewBindingHelper's holder for that fragment,
 * with inflateBinding as the way to create it.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentCalsaTecSearchBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
): FragmentCalsaTecSearchBinding {
    // attachToRoot is false, so the root comes back unattached and createContentView returns it as
    // the fragment's content.
    return FragmentCalsaTecSearchBinding.inflate(inflater, container, false)
}

fun CalsaTecSearchFragment.getBinding(): FragmentCalsaTecSearchBinding {
    return ViewBindingHelper.Holder.getInstanceLazy().getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        inflateBinding(inflater, group)
    }
}
