/*
 * Supplies GroupSearchFragment's view binding through ViewBindingHelper, giving it a lambda that
 * inflates FragmentGroupSearchBinding; createContentView returns that binding's root.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentGroupSearchBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passing false inflates without attaching to the container, so the fragment host attaches the
 * root.
 */
private fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup?
) = FragmentGroupSearchBinding.inflate(inflater, container, false)

fun GroupSearchFragment.getBinding(): FragmentGroupSearchBinding {
    return ViewBindingHelper.instanceLazy.createBinding(this) { inflater, container ->
         inflate(inflater, container)
    }
}
