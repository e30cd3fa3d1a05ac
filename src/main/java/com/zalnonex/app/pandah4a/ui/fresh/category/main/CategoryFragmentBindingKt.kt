/*
 * Provides the view binding for CategoryFragment by handing a local inflater function to
 * ViewBindingHelper.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.FragmentFreshCategoryBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentFreshCategoryBinding {
    // Passing false keeps the inflated root detached from group, so attaching it is left to the
    // caller.
    return FragmentFreshCategoryBinding.inflate(inflater, group, false)
}

fun CategoryFragment.getBinding(): FragmentFreshCategoryBinding {
    return ViewBindingHelper.instance.createBinding(this, ::inflateBinding)
}
