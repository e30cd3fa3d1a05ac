/*
 * Builds the view binding for ChannelCategoryListFragment. The extension property hands
 * ViewBindingHelper.createBinding a lambda, and the private bridge inflates the layout without
 * attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentChannelCategoryListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun _bridge_view_binding_inflate_ChannelCategoryListFragment(inflater: LayoutInflater, container: ViewGroup?): FragmentChannelCategoryListBinding {
  return FragmentChannelCategoryListBinding.inflate(inflater, container, false)
}

val ChannelCategoryListFragment.binding: FragmentChannelCategoryListBinding get() {
  val _binding = ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater, container ->
    _bridge_view_binding_inflate_ChannelCategoryListFragment(inflater, container)
  }
  return _binding
}
