/*
 * Exposes GroupSearchResultFragment's view binding as an extension property. Its getter asks
 * ViewBindingHelper for the binding, passing a lambda that inflates
 * FragmentGroupSearchResultBinding without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentGroupSearchResultBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup?
) = FragmentGroupSearchResultBinding.inflate(inflater, container, false)

val GroupSearchResultFragment.binding: FragmentGroupSearchResultBinding get() {
    return ViewBindingHelper.instanceLazy.createBinding(this) { inflater, container ->
         inflate(inflater, container)
    }
}
