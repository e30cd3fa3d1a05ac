/*
 * Gives HotSearchFragment a hotSearchBinding property that asks ViewBindingHelper for the
 * fragment's binding holder, handing it inflateBinding to create the binding.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.hot

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentHotSearchBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
): FragmentHotSearchBinding {
    // attachToRoot is false, so the inflated view is not added to parent here.
    return FragmentHotSearchBinding.inflate(inflater, parent, false)
}

val HotSearchFragment.hotSearchBinding: FragmentHotSearchBinding
    get() = ViewBindingHelper.Companion.getInstanceLazy()
        .getBindingHolder(this, ::inflateBinding)
