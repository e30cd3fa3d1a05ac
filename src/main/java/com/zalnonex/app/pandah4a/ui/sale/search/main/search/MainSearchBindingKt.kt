/*
 * Gives MainSearchFragment a mainSearchBinding property that gets its binding holder from
 * ViewBindingHelper, passing an inflater lambda.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentMainSearchBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateMainSearchBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?,
): FragmentMainSearchBinding {
    // False leaves attaching the inflated view to the caller.
    return FragmentMainSearchBinding.inflate(inflater, parent, false)
}

val MainSearchFragment.mainSearchBinding: FragmentMainSearchBinding
    get() = ViewBindingHelper.instanceLazy.getBindingHolder(
        this,
    ) { inflater: LayoutInflater, parent: ViewGroup? -> inflateMainSearchBinding(inflater, parent) }
